/*
 * Base for the contracts here. Subclasses build the launch intent and parse the result, while
 * createSynchronousResult returns null by default, meaning no immediate result.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract {
	public abstract Intent createIntent(ComponentActivity context, Object input);

	public SyncResult createSynchronousResult(ComponentActivity context, Object input) {
		Intrinsics.checkNotNullParameter(context, "context");
		return null;
	}

	public abstract Object parseResult(Intent intent, int resultCode);
}
