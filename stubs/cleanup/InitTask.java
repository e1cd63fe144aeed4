package cleanup;

/**
 * Stand-in for PRDownloader's start-up clean-up of stale stored downloads; the stand-in stores
 * none, so there is nothing to clean.
 */
public final class InitTask implements Runnable {

    @Override
    public void run() {
    }
}
