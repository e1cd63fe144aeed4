package settings;

/**
 * Stand-in for PRDownloader's request queue: the stand-in runs each request on the background
 * executor, so there is nothing to set up.
 */
public final class DownloadQueue {

    public static void initialize() {
    }
}
