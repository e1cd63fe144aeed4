package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import runtime.NullChecks;

public abstract class ResultContract {
	public abstract Intent createIntent(ComponentActivity context, Object input);

	/**
	 * The default has no synchronous result: it checks that context is not null and always returns
	 * null.
	 */
	public SyncResult createSynchronousResult(ComponentActivity context, Object input) {
		NullChecks.checkParameterNotNull(context, "context");
		return null;
	}

	public abstract Object parseResult(Intent intent, int resultCode);
}
