/*
 * Adapts the platform's AccessibilityNodeProvider calls to a SyncResult: node requests and focus
 * lookups return that object's compat node info unwrapped to the platform type, and actions pass
 * straight through with their arguments and result.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import contract.SyncResult;

/**
 * Platform node provider that hands node creation, focus search and actions to its SyncResult.
 */
public class NodeProviderBridge extends AccessibilityNodeProvider {
	public final SyncResult result;

	public NodeProviderBridge(final SyncResult result) {
		this.result = result;
	}

	@Override
	public AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
		final AccessibilityNodeInfoCompat info = result.getColumnInfo(virtualViewId);
		// A null compat info yields null, so the framework sees no node for that id and unwrap is
		// never called on null.
		return info == null ? null : info.unwrap();
	}

	@Override
	public AccessibilityNodeInfo findFocus(final int focus) {
		final AccessibilityNodeInfoCompat info = result.getRowInfo(focus);
		return info == null ? null : info.unwrap();
	}

	@Override
	public boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
		return result.performAction(virtualViewId, action, arguments);
	}
}
