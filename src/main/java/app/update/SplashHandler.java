/*
 * Handles the messages the update service sends to SplashActivity and decides where the splash
 * screen goes next. A what-4 message carries a DownloadState name and, for two states, triggers a
 * reply to activity.serviceMessenger: what 5 for IDLE and what 4 for DOWNLOADING. A what-5 message
 * carries an UpdateType name that picks a path: a blocking dialog for UPDATE_REQUIRED, a screen
 * with the download_lite and download_full buttons for DOWNLOAD_FILES when the stored flag is
 * false, or otherwise a network check followed by a switch to MainActivity. Any other what code is
 * ignored.
 */
package app.update;

import strings.StringDecoder;
import helpers.DownloadState;
import helpers.UpdateType;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.jalronex.game.R;
import app.jalronex.launcher.MainActivity;
import app.jalronex.launcher.SplashActivity;

public final class SplashHandler extends Handler {

    public final SplashActivity activity;

    public SplashHandler(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        UpdateType updateType;
        DownloadState downloadState;

        switch (msg.what) {
            case 4:
                // valueOf throws IllegalArgumentException when the name, or the fallback used when
                // the key is absent, is not a DownloadState constant, and nothing in this handler
                // catches it.
                downloadState = DownloadState.valueOf(msg.getData().
                        getString(StringDecoder.decode(-8784589035474684877L), StringDecoder.decode(-8784607035682622413L)));

                // Only DownloadState.IDLE and DownloadState.DOWNLOADING get an answer, and other states get
                // none. Each answer sets replyTo to this screen's messenger so the other side can
                // reply to it.
                if (downloadState == DownloadState.IDLE) {
                    // The message has no target handler; it reaches the service only through
                    // serviceMessenger.
                    final Message answerMsg =
                            Message.obtain(null, 5);
                    answerMsg.replyTo = activity.handlerMessenger;
                    try {
                        activity.serviceMessenger.send(answerMsg);
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                    }
                } else if (downloadState == DownloadState.DOWNLOADING) {
                    final Message answerMsg = Message.obtain(null, 4);
                    answerMsg.replyTo = activity.handlerMessenger;
                    try {
                        activity.serviceMessenger.send(answerMsg);
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                    }
                }

                return;

            case 5:
                // Same lookup rule as above, applied to UpdateType.
                updateType = UpdateType.valueOf(msg.getData().getString(StringDecoder.decode(-8784596190890200013L),
                        StringDecoder.decode(-8784607207481314253L)));
                Log.i(StringDecoder.decode(-8784607203186346957L), StringDecoder.decode(-8784607138761837517L) + updateType);

                // The UPDATE_REQUIRED dialog cannot be cancelled by back or an outside touch, so its
                // button is the only way forward.
                switch (updateType) {
                    case UPDATE_REQUIRED:
                        try {
                            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                            dialog.setTitle(StringDecoder.decode(-8784607319150463949L));
                            dialog.setMessage(StringDecoder.decode(-8784607370690071501L));
                            dialog.setPositiveButton(StringDecoder.decode(-8784607387869940685L), new HandlerDialogListener(this, 0));
                            dialog.setCancelable(false);
                            dialog.show();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case DOWNLOAD_FILES:
                        final SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(-8784607443704515533L), Context.MODE_PRIVATE);
                        // This handler only reads the flag; when it is false the choice layout
                        // replaces the splash content and handling stops at the break below.
                        final boolean beenToUpdate = prefs.getBoolean(StringDecoder.decode(-8784606558941252557L), false);

                        if (!beenToUpdate) {
                            activity.setContentView(R.layout.activity_download);

                            ((Button) activity.findViewById(R.id.download_lite))
                                    .setOnClickListener(new DownloadChoiceListener(1, 0, activity));
                            ((Button) activity.findViewById(R.id.download_full))
                                    .setOnClickListener(new DownloadChoiceListener(2, 0, activity));
                            break;
                        }
                        // the flag is already set, so continue like every other state
                    default:
                        // With no network only a toast appears and the splash stays on screen.
                        if (!activity.isNetworkAvailable()) {
                            Toast.makeText(activity, StringDecoder.decode(-8784606468746939341L), Toast.LENGTH_LONG).show();
                        } else if (!activity.isFinishing()) {
                            // isFinishing() skips the launch once finish() has run, so a repeated
                            // what-5 message does not open MainActivity a second time.
                            try {
                                final Intent myIntent = new Intent(activity, MainActivity.class);
                                myIntent.putExtra(StringDecoder.decode(-8784609303425354701L), StringDecoder.decode(-8784609213231041485L));
                                activity.startActivity(myIntent);
                                // Calling finish() after startActivity removes the splash from the
                                // back stack, so back from MainActivity does not return here.
                                activity.finish();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }

                        break;
                }
        }
    }
}
