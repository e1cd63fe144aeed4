package downloader;

import executors.ExecutorHolder;
import settings.DownloadConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Stand-in for PRDownloader's request builder: start() fetches the request's url through OkHttp
 * into dirPath/fileName on the background executor, reporting each chunk to progressListener and
 * the end to the listener, all on that thread.
 */
public final class DownloadRequestBuilder {

    public final DownloadRequest request;
    public OnProgressListener progressListener;

    public DownloadRequestBuilder(final DownloadRequest request) {
        this.request = request;
    }

    public void start(final DownloadListener listener) {
        // Unlike PRDownloader, which posts progress and completion to the main thread, this stub
        // calls both listeners directly on the background thread.
        ExecutorHolder.getInstance().executors.background.execute(() -> {
            try (Response response = DownloadConfig.instance.httpClient.get(request.url)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                final File file = new File(request.dirPath, request.fileName);
                file.getParentFile().mkdirs();
                final Progress progress = new Progress();
                progress.totalBytes = response.body().contentLength();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    final byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress.currentBytes += n;
                        if (progressListener != null) {
                            progressListener.onProgress(progress);
                        }
                    }
                }
            } catch (final Exception e) {
                listener.onError(e.toString());
                return;
            }
            listener.onDownloadComplete();
        });
    }
}
