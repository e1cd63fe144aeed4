/*
 * Serves as the OkHttp callback for the update check and turns its JSON reply into service state
 * and client messages. onResponse reads the whole body and stores the latest version, base URL and
 * the static key list on UpdateService. It then resets the pending files, sends a bare what-10
 * message, queues missing files, sets updateType and finally sets the download state to IDLE.
 * Network failures, body read errors and JSON errors all end with updateType ERROR and a what-5
 * message naming it, sent only when a client messenger is registered. OkHttp runs these callbacks
 * on its own worker threads, so the service fields are written off the main thread.
 */
package app.update;

import strings.StringDecoder;
import helpers.DownloadState;
import helpers.UpdateType;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import app.jalronex.launcher.UpdateService;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the update check reply. onResponse() parses the JSON and picks the update type.
 * onFailure() reports UpdateType.ERROR, the same report onResponse() sends when parsing fails.
 */
public final class UpdateChecker implements Callback {

    public final UpdateService service;

    public UpdateChecker(final UpdateService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onFailure(final Call call, final IOException failure) {
        service.updateType = UpdateType.ERROR;
        // The message holds only the type name, the same shape SplashHandler reads in its what-5
        // branch.
        final Message errorMsg = Message.obtain(service.serviceHandler, 5);
        errorMsg.getData().putString(StringDecoder.decode(-8784596190890200013L), service.updateType.name());
        errorMsg.replyTo = service.serviceMessenger;
        if (service.clientMessenger != null) {
            try {
                service.clientMessenger.send(errorMsg);
            } catch (final RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        final String responseStr;
        try {
            final ResponseBody body = response.body();

            assert body != null;

            // read the whole body, closing the source afterwards
            responseStr = body.string();
            try {
                final JSONObject updateData = new JSONObject(responseStr);
                // getString and getJSONArray throw JSONException for missing keys, and the inner
                // catch turns that into an ERROR report.
                service.latestVersion = updateData.getString(StringDecoder.decode(-8784594378414001101L));
                service.baseUrl = updateData.getString(StringDecoder.decode(-8784594563097594829L));
                final JSONArray keyArr = updateData.getJSONArray(StringDecoder.decode(-8784594593162365901L));
                // The static keys array is replaced on each response and sized to the JSON array,
                // so an empty array leaves it empty rather than null.
                UpdateService.keys = new String[keyArr.length()];
                for (int ki = 0; ki < keyArr.length(); ki++) {
                    UpdateService.keys[ki] = keyArr.getString(ki);
                }

                Log.i(StringDecoder.decode(-8784594472903281613L), StringDecoder.decode(-8784594687651646413L) + service.latestVersion);

                service.pendingFiles = new ArrayList<>();
                // updateType stays ERROR from here until the decision below, so the what-10
                // message goes out while the check is unfinished and pendingFiles is still empty.
                service.updateType = UpdateType.ERROR;

                // notify the client
                final Message msg = Message.obtain(service.serviceHandler, 10);
                msg.replyTo = service.serviceMessenger;
                if (service.clientMessenger != null) {
                    try {
                        service.clientMessenger.send(msg);
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                    }
                }

                // This lookup throws when the key is missing, which ends the check before any
                // files are queued.
                updateData.getString(StringDecoder.decode(-8784594610342235085L));
                // Any exception thrown while queueing lands in the inner catch and reports ERROR.
                service.queueMissingFiles(updateData.getString(StringDecoder.decode(-8784594640407006157L)),
                        updateData.getString(StringDecoder.decode(-8784594868040272845L)),
                        updateData.getString(StringDecoder.decode(-8784596057746213837L)));

                // When the named package is not installed, NameNotFoundException leaves
                // packageInfo null, and that forces UpdateType.UPDATE_REQUIRED.
                PackageInfo packageInfo = null;
                try {
                    // GET_META_DATA only adds metadata; the decision below looks only at whether
                    // the package was found.
                    packageInfo = service.getPackageManager().getPackageInfo(StringDecoder.decode(-8784589413431806925L), PackageManager.GET_META_DATA);
                } catch (final PackageManager.NameNotFoundException e) {
                    packageInfo = null;
                }

                // The order sets priority. A missing package or a required update beats pending
                // downloads, and UpdateType.UP_TO_DATE applies only when none of these hold.
                if (packageInfo == null)
                    service.updateType = UpdateType.UPDATE_REQUIRED;
                else if (service.isUpdateRequired())
                    service.updateType = UpdateType.UPDATE_REQUIRED;
                else if (service.hasPendingDownloads())
                    service.updateType = UpdateType.DOWNLOAD_FILES;
                else
                    service.updateType = UpdateType.UP_TO_DATE;

                // The IDLE state is set only once updateType holds its final value.
                service.setDownloadState(DownloadState.IDLE);
            } catch (final Exception e) {
                // String.valueOf turns a null exception message into the text "null" for the log.
                Log.e(StringDecoder.decode(-8784596010501573581L), String.valueOf(e.getMessage()));
                service.updateType = UpdateType.ERROR;

                // report the update state to the client
                final Message msg = Message.obtain(service.serviceHandler, 5);
                msg.getData().putString(StringDecoder.decode(-8784596190890200013L), service.updateType.name());
                msg.replyTo = service.serviceMessenger;
                if (service.clientMessenger != null) {
                    try {
                        service.clientMessenger.send(msg);
                    } catch (final RemoteException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } catch (final Exception e) {
            // Errors reading the body end up here and get the same UpdateType.ERROR report as parse
            // errors.
            Log.e(StringDecoder.decode(-8784596010501573581L), String.valueOf(e.getMessage()));
            service.updateType = UpdateType.ERROR;

            // report the update state to the client
            final Message msg = Message.obtain(service.serviceHandler, 5);
            msg.getData().putString(StringDecoder.decode(-8784596190890200013L), service.updateType.name());
            msg.replyTo = service.serviceMessenger;
            if (service.clientMessenger != null) {
                try {
                    service.clientMessenger.send(msg);
                } catch (final RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
