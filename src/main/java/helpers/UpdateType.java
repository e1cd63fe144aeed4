package helpers;

/**
 * Outcome of the update check that the splash acts on.
 */
public enum UpdateType {
    NONE,
    ERROR,
    UPDATE_REQUIRED,
    DOWNLOAD_FILES,
    UP_TO_DATE
}
