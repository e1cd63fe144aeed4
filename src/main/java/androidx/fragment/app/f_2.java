package androidx.fragment.app;

import strings.StringDecoder;
import helpers.DownloadState;

import android.os.Message;

import app.jalronex.launcher.UpdateService;

import kotlin.jvm.internal.Ref;

/**
 * Kind 3: the update file's progress. Sends at most one message 4 per 100 ms (t holds the time of
 * the last send) with UPDATE_REQUIRED, the flag and the sizes.
 */
public final class f_2 implements w1.c_2 {

    public final UpdateService service;
    public final int kind;
    public final Ref.LongRef t;

    public f_2(final UpdateService service, final int kind, final Ref.LongRef t) {
        this.service = service;
        this.kind = kind;
        this.t = t;
    }

    @Override
    public void d(final w1.d_2 progress) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - t.element > 100L) {
            t.element = currentTime;
            final Message msg = Message.obtain(service.serviceHandler, 4);
            msg.getData().putString(StringDecoder.decode(-8784589035474684877L), DownloadState.UPDATE_REQUIRED.name());
            msg.getData().putBoolean(StringDecoder.decode(-8784590938145197005L), true);
            msg.getData().putLong(StringDecoder.decode(-8784589976072522701L), progress.c);
            msg.getData().putLong(StringDecoder.decode(-8784590147871214541L), progress.total);
            service.sendToClient(msg);
        }
    }
}
