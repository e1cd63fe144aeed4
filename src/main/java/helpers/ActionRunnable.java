package helpers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.jalronex.game.R;
import app.jalronex.launcher.MainActivity;
import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateService;
import app.net.StorageUtils;

import com.applovin.mediation.ads.MaxAdView;

import storage.Priority;

/**
 * Deferred steps of the activities, one per kind. Splash: 0 after the 2.5 s hold (binds the update
 * service once the GL probe has set the priority, else looks again in 100 ms), 1 on the UI thread
 * after the GL probe (the probe's surface is no longer needed). Main screen: 11 loads the banner
 * again after the retry back-off.
 */
public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActionRunnable(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final SplashActivity activity = (SplashActivity) target;
                if (activity.isFinishing()) {
                    return;
                }
                if (StorageUtils.defaultPriority == Priority.DEFAULT) {
                    activity.surfaceView.postDelayed(this, 100);
                    return;
                }
                activity.bindService(new Intent(activity, UpdateService.class), activity.startCallback,
                        Context.BIND_AUTO_CREATE);
                break;
            }

            case 1:
                ((SplashActivity) target).surfaceView.setVisibility(View.GONE);
                break;

            case 11:
                ((MaxAdView) ((MainActivity) target).findViewById(R.id.adView)).loadAd();
                break;
        }
    }
}
