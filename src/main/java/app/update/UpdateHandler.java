/*
 * Receives the update service's replies inside UpdateActivity and turns them into screen updates,
 * dialogs and follow-up requests. A what-4 message carries a DownloadState name. Depending on the
 * state, it either fills the progress bar and labels from byte counts in the bundle or registers
 * this client once with a what-1 message. A what-1 reply records the download file path and asks
 * for the download with what 2. A what-2 reply marks completion and either offers the finished
 * file in a dialog or returns to SplashActivity. What 9 shows a blocking dialog. Both requests
 * sent from here carry activity.replyMessenger so the service can answer.
 */
package app.update;

import strings.StringDecoder;
import helpers.DownloadState;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import app.net.StorageUtils;
import app.jalronex.game.R;
import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateActivity;

import com.google.android.material.textview.MaterialTextView;

import java.io.File;

public final class UpdateHandler extends Handler {

    public final UpdateActivity activity;

    public UpdateHandler(final UpdateActivity _activity) {
        super();
        activity = _activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        DownloadState downloadState;

        switch (msg.what) {
            case 4:
                Log.i(StringDecoder.decode(-8784618000734129101L), StringDecoder.decode(-8784618176827788237L));

                final String downloadStateName = msg.getData().getString(StringDecoder.decode(-8784589035474684877L), StringDecoder.decode(-8784618335741578189L));

                Log.i(StringDecoder.decode(-8784618331446610893L), StringDecoder.decode(-8784618267022101453L) + downloadStateName);

                // The name is checked before valueOf, which throws IllegalArgumentException for
                // any string that is not a constant; names shorter than two characters are dropped
                // silently.
                if (downloadStateName.length() < 2) {
                    return;
                }

                downloadState = DownloadState.valueOf(downloadStateName);

                // The branches go by declaration position, not by constant name, so reordering
                // DownloadState changes which branch handles which state; positions not listed do
                // nothing.
                switch (downloadState.ordinal()) {
                    case 3:
                        ((MaterialTextView) activity.findViewById(R.id.update_state)).setText(StringDecoder.decode(-8784617438093413325L));

                        // The counters are read only when the sender set this flag;
                        // DownloadProgressListener writes it together with the byte and name keys
                        // read here.
                        if (msg.getData().getBoolean(StringDecoder.decode(-8784590195115854797L), false)) {
                            final long fileSize = msg.getData().getLong(
                                    StringDecoder.decode(-8784590276720233421L), 0L);
                            final long bytesWritten = msg.getData().getLong(
                                    StringDecoder.decode(-8784590104921541581L), 0L);

                            // The name falls back to a default when the key is missing and has one
                            // substring replaced before display.
                            final String filename = msg.getData().getString(
                                    StringDecoder.decode(-8784590319669906381L), StringDecoder.decode(-8784617760215960525L))
                                    .replace(StringDecoder.decode(-8784617755920993229L), StringDecoder.decode(-8784617833230404557L));
                            // The bar works in thousands of bytes so sizes fit an int: fileSize
                            // 2,500,000 and bytesWritten 1,000,000 give max 2500 and progress
                            // 1000, and the label shows 100,000,000 / 2,500,001 = 39 percent; the
                            // +1 keeps a zero size from dividing by zero.
                            final int currentFileDownloading = (int) msg.getData().getLong(
                                    StringDecoder.decode(-8784617863295175629L), 0L);
                            final int totalToDownload = (int) msg.getData().getLong(
                                    StringDecoder.decode(-8784617884770012109L), 0L);

                            ((ProgressBar) activity.findViewById(R.id.progressBar)).setIndeterminate(false);
                            ((ProgressBar) activity.findViewById(R.id.progressBar)).setMax((int) (fileSize / 1000L));
                            ((ProgressBar) activity.findViewById(R.id.progressBar)).setProgress((int) (bytesWritten / 1000L));
                            ((MaterialTextView) activity.findViewById(R.id.progress)).setText((bytesWritten * 100L / (fileSize + 1L)) + StringDecoder.decode(-8784592784981134285L));
                            ((MaterialTextView) activity.findViewById(R.id.filename)).setText(filename);
                            ((MaterialTextView) activity.findViewById(R.id.size)).setText(StorageUtils.formatSize(bytesWritten)
                                    + StringDecoder.decode(-8784592810750938061L) + StorageUtils.formatSize(fileSize));
                            Log.i(StringDecoder.decode(-8784592690491853773L), "[" + filename + StringDecoder.decode(-8784592900945251277L) + fileSize
                                    + StringDecoder.decode(-8784592922420087757L) + bytesWritten + StringDecoder.decode(-8784592862290545613L)
                                    + bytesWritten * 100L / (fileSize + 1L) + StringDecoder.decode(-8784592879470414797L));
                        }

                        break;

                    case 1:
                    case 2:
                        ((MaterialTextView) activity.findViewById(R.id.update_state)).setText(StringDecoder.decode(-8784618481770466253L));

                        if (msg.getData().getBoolean(StringDecoder.decode(-8784590938145197005L), false)) {
                            // These keys match what StateReporter writes, so its zero counters
                            // give max 0, progress 0 and 0 percent.
                            final long fileSize = msg.getData().getLong(
                                    StringDecoder.decode(-8784590147871214541L), 0L);
                            final long bytesWritten = msg.getData().getLong(
                                    StringDecoder.decode(-8784589976072522701L), 0L);

                            ((ProgressBar) activity.findViewById(R.id.progressBar)).setIndeterminate(false);
                            ((ProgressBar) activity.findViewById(R.id.progressBar)).setMax((int) (fileSize / 1000L));
                            ((ProgressBar) activity.findViewById(R.id.progressBar)).setProgress((int) (bytesWritten / 1000L));
                            ((MaterialTextView) activity.findViewById(R.id.progress)).setText((bytesWritten * 100L / (fileSize + 1L)) + StringDecoder.decode(-8784617420913544141L));
                            ((MaterialTextView) activity.findViewById(R.id.filename)).setText(StringDecoder.decode(-8784617446683347917L));
                            ((MaterialTextView) activity.findViewById(R.id.size)).setText(StringDecoder.decode(-8784617442388380621L));
                        }

                        break;

                    case 0:
                        // bound is set right after the first attempt, so later messages in this
                        // state send nothing.
                        if (!activity.bound) {
                            // register this client with the service once
                            final Message registerMsg = Message.obtain(null, 1);
                            registerMsg.replyTo = activity.replyMessenger;
                            try {
                                activity.serviceMessenger.send(registerMsg);
                            } catch (final RemoteException e) {
                                e.printStackTrace();
                            }

                            activity.bound = true;
                        }

                        break;
                }

                break;

            case 9:
                Log.e(StringDecoder.decode(-8784592870880480205L), StringDecoder.decode(-8784593081333877709L));

                // The dialog cannot be dismissed by back or an outside touch, so its button, built
                // with tag 1, is the only exit.
                try {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle(StringDecoder.decode(-8784592205160549325L));
                    dialog.setMessage(StringDecoder.decode(-8784592140736039885L));
                    dialog.setPositiveButton(StringDecoder.decode(-8784592286764927949L), new HandlerDialogListener(this, 1));

                    dialog.setCancelable(false);
                    dialog.show();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                Log.i(StringDecoder.decode(-8784617249114852301L), StringDecoder.decode(-8784617184690342861L));

                final String filePath = msg.getData().getString(
                        StringDecoder.decode(-8784617313539361741L), StringDecoder.decode(-8784617347899100109L));
                final boolean hasFile = msg.getData().getBoolean(
                        StringDecoder.decode(-8784617343604132813L), false);

                if (hasFile) {
                    // An empty path keeps the previously stored downloadFile, and the what-2
                    // request goes out either way.
                    if (filePath.length() > 0) {
                        activity.downloadFile = new File(filePath);
                    }

                    // ask the service to start the download
                    final Message downloadMsg = Message.obtain(null, 2);
                    // The message has no target handler and reaches the service only through
                    // serviceMessenger.
                    downloadMsg.replyTo = activity.replyMessenger;
                    try {
                        activity.serviceMessenger.send(downloadMsg);
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without the flag nothing is requested, and the screen waits for another
                    // message.
                    Log.e(StringDecoder.decode(-8784616420186164173L), StringDecoder.decode(-8784616321401916365L));
                }

                break;

            case 2:
                Log.i(StringDecoder.decode(-8784616553330150349L), StringDecoder.decode(-8784616488905640909L));

                // The bar is filled before the outcome is known, so it shows complete even when
                // the handler then returns to the splash.
                activity.updateProgress(100L, 100L, true);
                ((MaterialTextView) activity.findViewById(R.id.update_state)).setText(StringDecoder.decode(-8784616622049627085L));

                // Every further step needs this flag; without it only an error is logged and the
                // screen stays as it is.
                if (msg.getData().getBoolean(StringDecoder.decode(-8784589546575793101L), false)) {
                    final String downloadFilePath = msg.getData().getString(
                            StringDecoder.decode(-8784589585230498765L), StringDecoder.decode(-8784616738013744077L));
                    // As in the what-1 branch, an empty path keeps the earlier file.
                    if (downloadFilePath.length() > 0) {
                        activity.downloadFile = new File(downloadFilePath);
                    }

                    // With no file known, the user goes back to SplashActivity, and return keeps
                    // the exists() call below from running on null.
                    if (activity.downloadFile == null) {
                        final Intent myIntent = new Intent(activity, SplashActivity.class);
                        activity.startActivity(myIntent);
                        activity.finish();
                        return;
                    }

                    // A path that no longer exists on disk also leads back to SplashActivity; only
                    // an existing file gets the dialog whose buttons use UpdateClickListener modes
                    // 0 and 1.
                    if (activity.downloadFile.exists()) {
                        try {
                            final AlertDialog.Builder downloadCompleteDialog = new AlertDialog.Builder(activity);
                            downloadCompleteDialog.setTitle(StringDecoder.decode(-8784593815773285325L));
                            downloadCompleteDialog.setMessage(StringDecoder.decode(-8784594034816617421L));
                            downloadCompleteDialog.setPositiveButton(StringDecoder.decode(-8784594116420996045L), new UpdateClickListener(activity, 0));
                            downloadCompleteDialog.setNegativeButton(StringDecoder.decode(-8784594322579426253L), new UpdateClickListener(activity, 1));
                            downloadCompleteDialog.setCancelable(false);

                            downloadCompleteDialog.show();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        final Intent myIntent = new Intent(activity, SplashActivity.class);
                        activity.startActivity(myIntent);
                        activity.finish();
                    }
                } else {
                    Log.e(StringDecoder.decode(-8784616733718776781L), StringDecoder.decode(-8784618043683802061L));
                }

                break;
        }
    }
}
