package settings;

import httpclient.DownloadHelper;

/**
 * Stand-in for PRDownloader's configuration: timeouts in milliseconds, the user agent and the
 * HTTP client that transfers use, and the database helper (kept, unused: the stand-in resumes
 * nothing).
 */
public final class DownloadConfig {

    public static final DownloadConfig instance = new DownloadConfig();

    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    public DownloadHelper httpClient;
    public DbHelper dbHelper;
}
