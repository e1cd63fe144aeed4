package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import runtime.NullChecks;

public final class IntentContract extends ResultContract {
	@Override
	public final Intent createIntent(ComponentActivity activity, Object input) {
		// The input must be an Intent, or the cast throws. It is returned unchanged as the intent
		// to launch.
		Intent intent = (Intent) input;
		NullChecks.checkParameterNotNull(activity, "context");
		NullChecks.checkParameterNotNull(intent, "input");
		return intent;
	}

	@Override
	public final Object parseResult(Intent intent, int resultCode) {
		// The intent and result code are passed on together without being interpreted.
		return new androidx.activity.result.b_2(intent, resultCode);
	}
}
