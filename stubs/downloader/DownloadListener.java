package downloader;

/**
 * Stand-in for PRDownloader's OnDownloadListener: the end of a transfer, called on the transfer's
 * thread.
 */
public interface DownloadListener {

    void onDownloadComplete();

    void onError(String error);
}
