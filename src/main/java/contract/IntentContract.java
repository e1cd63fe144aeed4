/*
 * Passes a caller-built Intent through unchanged after null checks, and wraps the returned result
 * code and data intent in an ActivityResult.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntentContract extends ResultContract {
	@Override
	public final Intent createIntent(ComponentActivity activity, Object input) {
		Intent intent = (Intent) input;
		Intrinsics.checkNotNullParameter(activity, "context");
		Intrinsics.checkNotNullParameter(intent, "input");
		return intent;
	}

	@Override
	public final Object parseResult(Intent intent, int resultCode) {
		return new androidx.activity.result.ActivityResult(resultCode, intent);
	}
}
