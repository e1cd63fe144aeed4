package app.update;

import strings.StringDecoder;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import app.jalronex.launcher.UpdateService;

import d7.x_2;
import d7.y_2;
import d7.z_2;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the update check reply. b() parses the JSON and picks the update type. a() reports
 * UpdateType.c, the same report b() sends when parsing fails.
 */
public final class UpdateChecker implements d7.e_2 {

    public final UpdateService service;

    public UpdateChecker(final UpdateService service) {
        super();
        this.service = service;
    }

    public final void a() {
        service.updateType = UpdateType.c;
        final Message update_start_m = Message.obtain(service.serviceHandler, 5);
        update_start_m.getData().putString(StringDecoder.decode(-8784596229544905677L), service.updateType.name());
        update_start_m.replyTo = service.serviceMessenger;
        if (service.clientMessenger != null) {
            try {
                service.clientMessenger.send(update_start_m);
            } catch (final RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public final void b(final x_2 response) {
        final String responseStr;
        try {
            final z_2 body = response.i;

            assert body != null;

            // read the whole body, closing the source afterwards
            final p7.g_2 source = ((y_2) body).e;
            // The error is kept so it can be passed, together with the source, to the call in
            // finally. It is then rethrown unchanged.
            Throwable failure = null;
            try {
                responseStr = source.C(e7.c_2.p(source, body.a()));
            } catch (final Throwable t) {
                failure = t;
                throw t;
            } finally {
                z4.z_2.i(source, failure);
            }
            try {
                final JSONObject updateData = new JSONObject(responseStr);
                service.currentVersion = updateData.getString(StringDecoder.decode(-8784594378414001101L));
                service.baseUrl = updateData.getString(StringDecoder.decode(-8784594563097594829L));
                final JSONArray keyArr = updateData.getJSONArray(StringDecoder.decode(-8784594593162365901L));
                // keys is static, so every UpdateService instance sees the new array. An empty
                // JSON array leaves zero keys.
                UpdateService.keys = new String[keyArr.length()];
                for (int ki = 0; ki < keyArr.length(); ki++) {
                    UpdateService.keys[ki] = keyArr.getString(ki);
                }

                Log.i(StringDecoder.decode(-8784594472903281613L), StringDecoder.decode(-8784594687651646413L) + service.currentVersion);

                // pendingFiles is reset before queueMissingFiles fills it. That call runs only
                // after the client has been sent message 10.
                service.pendingFiles = new ArrayList<>();
                service.updateType = UpdateType.c;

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

                updateData.getString(StringDecoder.decode(-8784594610342235085L));
                service.queueMissingFiles(updateData.getString(StringDecoder.decode(-8784594640407006157L)),
                        updateData.getString(StringDecoder.decode(-8784594868040272845L)),
                        updateData.getString(StringDecoder.decode(-8784596057746213837L)));

                // When the named package is not installed, NameNotFoundException leaves
                // packageInfo null, and that forces UpdateType.d.
                PackageInfo packageInfo = null;
                try {
                    packageInfo = service.getPackageManager().getPackageInfo(StringDecoder.decode(-8784589413431806925L), PackageManager.GET_META_DATA);
                } catch (final PackageManager.NameNotFoundException e) {
                    packageInfo = null;
                }

                // The order sets priority. A missing package or a required update beats pending
                // downloads, and UpdateType.f applies only when none of these hold.
                if (packageInfo == null)
                    service.updateType = UpdateType.d;
                else if (service.isUpdateRequired())
                    service.updateType = UpdateType.d;
                else if (service.hasPendingDownloads())
                    service.updateType = UpdateType.e;
                else
                    service.updateType = UpdateType.f;

                // The download state is set only after updateType has its final value.
                service.setDownloadState(DownloadState.c);
            } catch (final Exception e) {
                Log.e(StringDecoder.decode(-8784596010501573581L), Objects.requireNonNull(e.getMessage()));
                service.updateType = UpdateType.c;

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
            // Errors reading the body end up here and get the same UpdateType.c report as parse
            // errors.
            Log.e(StringDecoder.decode(-8784596010501573581L), Objects.requireNonNull(e.getMessage()));
            service.updateType = UpdateType.c;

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
