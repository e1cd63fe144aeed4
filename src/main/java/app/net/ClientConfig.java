package app.net;

/**
 * One row of the servers page: a server's name, where it is (apiKey holds the host, deviceId the
 * port) and what its status reply said.
 */
public final class ClientConfig {
    public final String name;
    public final String apiKey;
    public final String deviceId;
    public final String language;
    public final String password;
    public final String gamemode;
    public final String version;

    public ClientConfig(final String name, final String apiKey, final String deviceId, final String language,
            final String password, final String gamemode, final String version) {
        this.name = name;
        this.apiKey = apiKey;
        this.deviceId = deviceId;
        this.language = language;
        this.password = password;
        this.gamemode = gamemode;
        this.version = version;
    }
}
