package helpers;

/**
 * State of the update service. UpdateHandler switches on the ordinal: IDLE must stay 0 and
 * DOWNLOADING_FILES, the per-file download, 3.
 */
public enum DownloadState {
    IDLE,
    DOWNLOADING,
    UPDATE_REQUIRED,
    DOWNLOADING_FILES
}
