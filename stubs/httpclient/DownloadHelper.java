package httpclient;

import settings.DownloadConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for PRDownloader's default HTTP client: opens a GET through OkHttp with
 * DownloadConfig's timeouts and user agent.
 */
public final class DownloadHelper {

    public Response get(final String url) throws IOException {
        final DownloadConfig config = DownloadConfig.instance;
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .build();
        return client.newCall(new Request.Builder().url(url).header("User-Agent", config.userAgent).build()).execute();
    }
}
