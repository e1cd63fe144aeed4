/*
 * Handles a click on a download-choice button of the splash screen. It saves choice into one
 * preferences file, sets a boolean flag in another, then opens UpdateActivity with the AUTO mode
 * name as an extra and finishes the splash.
 */
package app.update;

import strings.StringDecoder;
import helpers.UpdateMode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateActivity;

/**
 * The lite (1) and full (2) buttons of the choice screen: stores the choice that UpdateService
 * reads, marks the update screen as visited, then opens it in AUTO mode.
 */
public final class DownloadChoiceListener implements View.OnClickListener {

    public final int choice;
    public final int kind;
    public final SplashActivity activity;

    public DownloadChoiceListener(final int choice, final int kind, final SplashActivity activity) {
        this.choice = choice;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Both writes use apply, which updates the in-memory preferences at once and writes to
        // disk in the background, so the update screen started next already reads the new values.
        activity.getSharedPreferences(StringDecoder.decode(-8784588855086058445L), Context.MODE_PRIVATE).edit()
                .putInt(StringDecoder.decode(-8784589069834423245L), choice).apply();
        activity.getSharedPreferences(StringDecoder.decode(-8784607443704515533L), Context.MODE_PRIVATE).edit()
                .putBoolean(StringDecoder.decode(-8784606558941252557L), true).apply();

        final Intent intent = new Intent(activity, UpdateActivity.class);
        intent.putExtra(StringDecoder.decode(-8784593781413546957L), UpdateMode.AUTO.name());
        activity.startActivity(intent);
        activity.finish();
    }
}
