package settings;

/**
 * Stand-in for PRDownloader's database helper (stored download progress); the stand-in stores
 * none, so it has no members.
 */
public interface DbHelper {
}
