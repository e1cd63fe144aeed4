package downloader;

/**
 * Stand-in for PRDownloader's download request (served by no registry): where a file comes from
 * and where it goes.
 */
public final class DownloadRequest {

    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequest(final String url, final String dirPath, final String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
