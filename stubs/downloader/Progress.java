package downloader;

/**
 * Stand-in for PRDownloader's Progress: currentBytes is the bytes written so far, totalBytes the
 * size the server announced (-1 when unknown).
 */
public final class Progress {

    public long currentBytes;
    public long totalBytes;
}
