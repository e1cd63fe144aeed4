/*
 * Drives the dialogs UpdateActivity shows once a download finishes, with one listener class
 * covering three button actions chosen by mode. Mode 0 hands the downloaded file to another app
 * through an intent. Mode 1 opens a second dialog naming the app directory, whose button is a
 * mode-2 listener. Any other mode tries to open the directory and then closes every activity in
 * the app's task.
 */
package app.update;

import strings.StringDecoder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.net.StorageUtils;
import app.jalronex.launcher.UpdateActivity;

import java.io.File;

public final class UpdateClickListener implements DialogInterface.OnClickListener {

    public final UpdateActivity activity;

    // 0: open the downloaded file
    // 1: show a dialog that names the app directory
    // other: browse the app directory and close the app
    public final int mode;

    public UpdateClickListener(final UpdateActivity _activity, final int _mode) {
        mode = _mode;
        activity = _activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (mode) {
            case 0: { // open the downloaded file
                final Intent intent = new Intent(StringDecoder.decode(-8784595026954062797L));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    final Context applicationContext = activity.getApplicationContext();
                    intent.setData(FileProvider.getUriForFile(applicationContext,
                            StringDecoder.decode(-8784595288947067853L), activity.downloadFile));
                } else {
                    intent.setDataAndType(Uri.parse(StringDecoder.decode(-8784595409206152141L) + activity.downloadFile.toString()),
                            StringDecoder.decode(-8784595306126937037L));
                }
                // The intent is broadcast and also started with request code 0, so any result
                // returns through UpdateActivity's onActivityResult.
                activity.sendBroadcast(intent);
                activity.startActivityForResult(intent, 0);
                break;
            }

            case 1: { // dialog naming the app directory
                final AlertDialog.Builder directoryDialog = new AlertDialog.Builder(activity);
                directoryDialog.setTitle(StringDecoder.decode(-8784593248837602253L));
                directoryDialog.setMessage(StringDecoder.decode(-8784593467880934349L) + StorageUtils.appDir.toString()
                        + StringDecoder.decode(-8784593506535640013L)
                        + StringDecoder.decode(-8784593656859495373L)
                        + StringDecoder.decode(-8784593699809168333L));
                // The next button reuses this class with mode 2, which lands in the default
                // branch.
                directoryDialog.setPositiveButton(StringDecoder.decode(-8784594958234586061L), new UpdateClickListener(activity, 2));
                directoryDialog.setCancelable(false);
                directoryDialog.show();
                break;
            }

            default: { // browse the app directory, then leave
                dialog.cancel();

                // File.separator is appended so the URI names the directory with a trailing slash.
                final Uri selectedUri = Uri.parse(StorageUtils.appDir.toString() + File.separator);
                final Intent intent = new Intent(StringDecoder.decode(-8784594971119487949L));
                intent.setDataAndType(selectedUri, StringDecoder.decode(-8784595095673539533L));
                // resolveActivityInfo returns null when no app handles the intent, so
                // startActivity is skipped instead of throwing ActivityNotFoundException.
                if (intent.resolveActivityInfo(activity.getPackageManager(), 0) != null) {
                    activity.startActivity(intent);
                }

                // finishAffinity runs whether or not a viewer opened, so this path always closes
                // the app's activities.
                activity.finishAffinity();
                break;
            }
        }
    }
}
