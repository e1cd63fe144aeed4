/*
 * Turns download progress callbacks into throttled progress messages for the update service's
 * client. Each message carries the UPDATE_REQUIRED state name, a true flag, and the current and
 * total byte counts, and goes out through sendToClient.
 */
package app.update;

import strings.StringDecoder;
import helpers.DownloadState;

import android.os.Message;

import app.jalronex.launcher.UpdateService;

import downloader.OnProgressListener;
import downloader.Progress;

import kotlin.jvm.internal.Ref;

/**
 * Kind 3: the update file's progress. Sends at most one message 4 per 100 ms (sendTime holds the
 * time of the last send) with UPDATE_REQUIRED, the flag and the sizes.
 */
public final class UpdateProgressListener implements OnProgressListener {

    public final UpdateService service;
    public final int kind;
    /**
     * sendTime is a shared mutable cell, so every listener given the same LongRef shares one
     * throttle window.
     */
    public final Ref.LongRef sendTime;

    public UpdateProgressListener(final UpdateService service, final int kind, final Ref.LongRef sendTime) {
        this.service = service;
        this.kind = kind;
        this.sendTime = sendTime;
    }

    @Override
    public void onProgress(final Progress progress) {
        final long currentTime = System.currentTimeMillis();
        // Example: with the last send at 1000 ms, a callback at 1080 ms is dropped, while one at
        // 1101 ms sends and moves sendTime to 1101. A callback exactly 100 ms later is still
        // dropped, because the test is strict.
        if (currentTime - sendTime.element > 100L) {
            sendTime.element = currentTime;
            final Message msg = Message.obtain(service.serviceHandler, 4);
            msg.getData().putString(StringDecoder.decode(-8784589035474684877L), DownloadState.UPDATE_REQUIRED.name());
            msg.getData().putBoolean(StringDecoder.decode(-8784590938145197005L), true);
            msg.getData().putLong(StringDecoder.decode(-8784589976072522701L), progress.currentBytes);
            msg.getData().putLong(StringDecoder.decode(-8784590147871214541L), progress.totalBytes);
            service.sendToClient(msg);
        }
    }
}
