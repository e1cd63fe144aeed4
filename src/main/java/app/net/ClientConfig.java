package app.net;

/**
 * One row of the servers page: a server's name, its host and port, and what its status reply
 * said.
 */
public final class ClientConfig {
    public final String name;
    public final String host;
    public final String port;
    public final String language;
    public final String password;
    public final String gamemode;
    public final String version;

    public ClientConfig(final String name, final String host, final String port, final String language,
            final String password, final String gamemode, final String version) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.language = language;
        this.password = password;
        this.gamemode = gamemode;
        this.version = version;
    }
}
