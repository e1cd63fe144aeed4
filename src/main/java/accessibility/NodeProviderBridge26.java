package accessibility;

import contract.SyncResult;

/**
 * The node provider used from API 26; it hands on to its SyncResult as NodeProviderBridge does.
 */
public class NodeProviderBridge26 extends NodeProviderBridge {
	public NodeProviderBridge26(final SyncResult result) {
		super(result);
	}
}
