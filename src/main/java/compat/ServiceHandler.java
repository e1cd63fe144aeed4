package compat;

import strings.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.jalronex.launcher.UpdateService;

/**
 * The service's side of the messages, on the service's own thread. The replyTo of each message
 * becomes the client that the service reports to.
 * <p>
 * Client to service: 3 the splash is connected: run the update check; 4 the splash saw DOWNLOADING:
 * nothing more; 5 the splash saw IDLE after the check: reply 5 with the update type; 1 the update
 * screen (AUTO) registers: reply 1 with the flag and no file path; 2 the update screen asks for the
 * download: fetch the queued files; 7 the update screen (MANUAL): checkForUpdate, which fetches the
 * update file when one is required.
 * <p>
 * Service to client: 4 the state (with progress), 5 the update type, 10 the check's reply has
 * arrived, 1 the answer to the registration, 2 done (flag and file path), 9 the update file or the
 * file list failed.
 * <p>
 * Flows: the check (3) ends in IDLE, the splash asks for the type (5) and acts on it: UP_TO_DATE
 * opens the main screen; DOWNLOAD_FILES the lite/full choice, then the update screen in AUTO (1,
 * reply 1, 2, the files with their progress, 2 done) and back through the splash; UPDATE_REQUIRED
 * the dialog, then the update screen in MANUAL (7, the update file's progress, 2 done or 9); ERROR
 * (a failed request or an unreadable reply, sent at once as 5) takes the splash's default branch.
 */
public final class ServiceHandler extends Handler {

    public final UpdateService service;

    public ServiceHandler(final UpdateService service, final Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.replyTo != null) {
            service.clientMessenger = msg.replyTo;
        }

        final Message reply;
        switch (msg.what) {
            case 3:
                service.startUpdateCheck();
                return;
            case 5:
                reply = Message.obtain(null, 5);
                reply.getData().putString(StringDecoder.decode(-8784596190890200013L), service.updateType.name());
                break;
            case 1:
                reply = Message.obtain(null, 1);
                reply.getData().putString(StringDecoder.decode(-8784617313539361741L), "");
                reply.getData().putBoolean(StringDecoder.decode(-8784617343604132813L), true);
                break;
            case 2:
                service.downloadPendingFiles();
                return;
            case 7:
                service.checkForUpdate();
                return;
            default:
                return;
        }

        service.sendToClient(reply);
    }
}
