package storage;

/**
 * Download priority picked from the GL extensions; DEFAULT until the probe has run.
 */
public enum Priority {
    HIGH,
    NORMAL,
    LOW,
    DEFAULT
}
