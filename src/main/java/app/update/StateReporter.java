/*
 * Builds and delivers one what-4 status message from UpdateService to its client when run. It
 * carries the DOWNLOADING state name, the flag UpdateHandler checks before reading counters, the
 * caller's text, and the fixed success flag and zero counters set at construction. Nothing is sent
 * while clientMessenger is null, and a failed send is only printed.
 */
package app.update;

import strings.StringDecoder;
import helpers.DownloadState;

import android.os.Message;
import android.os.RemoteException;

import app.jalronex.launcher.UpdateService;

/**
 * Reports DownloadState.DOWNLOADING with a message text to the client. This constructor always sets success
 * to false and both counters to zero.
 */
public final class StateReporter implements Runnable {

    public final UpdateService service;

    public final boolean success;
    public final String message;
    public final long downloaded;
    public final long total;

    public StateReporter(final UpdateService service,
                         final String message) {
        this.service = service;

        this.message = message;
        this.success = false;

        this.downloaded = 0L;
        this.total = 0L;
    }

    @Override
    public void run() {
        final Message m = Message.obtain(service.serviceHandler, 4);
        m.getData().putString(StringDecoder.decode(-8784589035474684877L), DownloadState.DOWNLOADING.name());
        // UpdateHandler reads the two counters only when this flag is true, so with both at zero
        // its bar gets max 0, progress 0 and a 0 percent label.
        m.getData().putBoolean(StringDecoder.decode(-8784590938145197005L), true);
        m.getData().putString(StringDecoder.decode(-8784590023317162957L), message);
        m.getData().putBoolean(StringDecoder.decode(-8784590053381934029L), success);
        m.getData().putLong(StringDecoder.decode(-8784589976072522701L), downloaded);
        m.getData().putLong(StringDecoder.decode(-8784590147871214541L), total);
        m.replyTo = service.serviceMessenger;

        if (service.clientMessenger != null) {
            try {
                service.clientMessenger.send(m);
            } catch (final RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
