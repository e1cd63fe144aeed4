/*
 * Turns per-file download progress callbacks into throttled what-4 messages for the client bound
 * to UpdateService. Each instance is tied to one ItemRecord, but the Ref holders for last send
 * time, completed bytes and the total count are objects passed in by the creator, so several
 * listeners can read and write the same counters. onProgress marks the service as started and
 * then, at most every 100 ms, packs overall bytes, the service total, the file's display name and
 * two counts reduced by the service failure count into a message. The message is delivered only
 * when clientMessenger is set.
 */
package app.update;

import strings.StringDecoder;
import helpers.DownloadState;

import android.os.Message;
import android.os.RemoteException;

import app.net.ItemRecord;
import app.jalronex.launcher.UpdateService;

import downloader.OnProgressListener;
import downloader.Progress;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Receives progress for one file and forwards it to the registered client as a message 4 with
 * DownloadState.DOWNLOADING_FILES.
 */
public final class DownloadProgressListener implements OnProgressListener {

    public final UpdateService service;

    public final Ref.LongRef sendTime;
    public final ItemRecord fileInfo;
    public final ArrayList files;
    public final Ref.LongRef doneBytes;
    public final Ref.IntRef totals;

    public DownloadProgressListener(final UpdateService service,
                                    final Ref.LongRef sendTime,
                                    final Ref.LongRef doneBytes,
                                    final ItemRecord fileInfo,
                                    final ArrayList files,
                                    final Ref.IntRef totals) {
        this.service = service;

        this.sendTime = sendTime;
        this.doneBytes = doneBytes;
        this.fileInfo = fileInfo;
        this.files = files;
        this.totals = totals;
    }

    @Override
    public void onProgress(final Progress progressUpdate) {
        // Set on every callback, including the ones the throttle below drops.
        service.updateStarted = true;
        final long currentTime = System.currentTimeMillis();
        // Sends at most one message per 100 ms. sendTime.element holds the time of the last send
        // and changes only when a message goes out, so callbacks 40 ms apart produce one message
        // every third call.
        if (currentTime - sendTime.element > 100L) {
            sendTime.element = System.currentTimeMillis();
            final Message msg = Message.obtain(service.serviceHandler, 4);
            msg.getData().putString(StringDecoder.decode(-8784589035474684877L), DownloadState.DOWNLOADING_FILES.name());
            msg.getData().putBoolean(StringDecoder.decode(-8784590195115854797L), true);
            // Overall progress is doneBytes plus this file's count: with doneBytes at 5,000,000
            // and currentBytes at 200,000 the client sees 5,200,000.
            msg.getData().putLong(StringDecoder.decode(-8784590104921541581L), doneBytes.element + progressUpdate.currentBytes);
            msg.getData().putLong(StringDecoder.decode(-8784590276720233421L), service.totalBytes);
            msg.getData().putString(StringDecoder.decode(-8784590319669906381L), fileInfo.displayName);
            // Both counts subtract failedCount, so with 10 files in the list and 2 failures this
            // sends 8.
            msg.getData().putLong(StringDecoder.decode(-8784590212295723981L), files.size() - service.failedCount);
            msg.getData().putLong(StringDecoder.decode(-8784590268130298829L), totals.element
                    - service.failedCount);
            msg.replyTo = service.serviceMessenger;
            if (service.clientMessenger != null) {
                try {
                    service.clientMessenger.send(msg);
                } catch (final RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
