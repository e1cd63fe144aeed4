package gameserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stands for a game server: a UDP responder on this machine (127.0.0.1) answering the launcher's
 * status queries ('p' ping, 'i' information, 'r' rules) with the values it was started with.
 */
public final class GameServerStub extends Thread {
    public final DatagramSocket socket;
    /** Queries answered so far. */
    public volatile int queries;

    private final String hostname;
    private final String gamemode;
    private final String language;
    private final String version;
    private final boolean password;
    private final int players;
    private final int maxPlayers;

    /** Listens on 127.0.0.1 at port (0: any free port); start() begins answering. */
    public GameServerStub(final int port, final String hostname, final String gamemode, final String language,
            final String version, final boolean password, final int players, final int maxPlayers) throws IOException {
        this.socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        this.hostname = hostname;
        this.gamemode = gamemode;
        this.language = language;
        this.version = version;
        this.password = password;
        this.players = players;
        this.maxPlayers = maxPlayers;
        setDaemon(true);
    }

    public int port() {
        return socket.getLocalPort();
    }

    @Override
    public void run() {
        final byte[] in = new byte[512];
        try {
            while (true) {
                final DatagramPacket request = new DatagramPacket(in, in.length);
                socket.receive(request);
                if (request.getLength() < 11 || in[0] != 'S' || in[1] != 'A' || in[2] != 'M' || in[3] != 'P') {
                    continue;
                }
                final ByteBuffer out = ByteBuffer.allocate(2048).order(ByteOrder.LITTLE_ENDIAN);
                out.put(in, 0, 11);
                switch (in[10]) {
                    case 'p':
                        out.put(in, 11, 4);
                        break;
                    case 'i':
                        out.put((byte) (password ? 1 : 0)).putShort((short) players).putShort((short) maxPlayers);
                        for (String s : new String[]{hostname, gamemode, language}) {
                            final byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
                            out.putInt(b.length).put(b);
                        }
                        break;
                    // Only one rule, version, is sent, whereas a real server of this query format
                    // lists several rules.
                    case 'r':
                        out.putShort((short) 1);
                        for (String s : new String[]{"version", version}) {
                            final byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
                            out.put((byte) b.length).put(b);
                        }
                        break;
                    // Other opcodes get no reply, unlike a real server of this format, which also
                    // answers 'c' and 'd' with its player lists.
                    default:
                        continue;
                }
                queries++;
                socket.send(new DatagramPacket(out.array(), out.position(), request.getSocketAddress()));
            }
        } catch (IOException closed) {
            // close() ends the loop
        }
    }

    public void close() {
        socket.close();
    }
}
