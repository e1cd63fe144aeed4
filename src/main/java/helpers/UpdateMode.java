package helpers;

/**
 * How the update screen was opened: AUTO fetches the queued files, MANUAL the update file.
 */
public enum UpdateMode {
    AUTO,
    MANUAL
}
