package compat;

import strings.StringDecoder;

import android.content.Context;
import android.os.Message;

import app.jalronex.launcher.UpdateService;
import app.net.StorageUtils;

import downloader.DownloadListener;

import settings.DbHelper;

import java.io.File;

/**
 * (Context): the downloader's database helper. (UpdateService, 23): the update file's download
 * listener: on completion the client gets message 2 with the flag and the file's path, on a failure
 * message 9 (the error dialog).
 */
public final class ContextCallback implements DbHelper, DownloadListener {

    public final Context context;
    public final int kind;

    public ContextCallback(final Context context) {
        this.context = context;
        this.kind = 0;
    }

    public ContextCallback(final UpdateService service, final int kind) {
        this.context = service;
        this.kind = kind;
    }

    @Override
    public void onDownloadComplete() {
        final Message message = Message.obtain(((UpdateService) context).serviceHandler, 2);
        message.getData().putBoolean(StringDecoder.decode(-8784589546575793101L), true);
        message.getData().putString(StringDecoder.decode(-8784589585230498765L),
                new File(StorageUtils.appDir, StringDecoder.decode(-8784589757029190605L)).getAbsolutePath());
        ((UpdateService) context).sendToClient(message);
    }

    @Override
    public void onError(final String error) {
        ((UpdateService) context).sendToClient(Message.obtain(((UpdateService) context).serviceHandler, 9));
    }
}
