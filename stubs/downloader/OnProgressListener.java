package downloader;

/**
 * Stand-in for PRDownloader's OnProgressListener: called after each chunk written.
 */
public interface OnProgressListener {

    void onProgress(Progress progress);
}
