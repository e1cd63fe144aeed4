package app.update;

import strings.StringDecoder;
import helpers.UpdateMode;

import android.content.DialogInterface;
import android.content.Intent;

import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateActivity;

/**
 * The only button of the handlers' dialogs. Kind 0, the splash's update-required dialog: opens the
 * update screen in MANUAL mode. Kind 1, the update screen's error dialog: back to the splash.
 */
public final class HandlerDialogListener implements DialogInterface.OnClickListener {

    public final Object handler;
    public final int kind;

    public HandlerDialogListener(final Object handler, final int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (kind == 0) {
            final SplashActivity activity = ((SplashHandler) handler).activity;
            final Intent intent = new Intent(activity, UpdateActivity.class);
            intent.putExtra(StringDecoder.decode(-8784593781413546957L), UpdateMode.MANUAL.name());
            activity.startActivity(intent);
            activity.finish();
        } else {
            final UpdateActivity activity = ((UpdateHandler) handler).activity;
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        }
    }
}
