package app.net;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

/**
 * Asks a game server for its status over UDP. Each request is "SAMP", the server's IPv4 address,
 * its port (little-endian) and an opcode: 'p' ping, 'i' information, 'r' rules. Each reply starts
 * with the request's 11 bytes.
 */
public final class UdpClient {
    /** How long a reply is awaited, in milliseconds. */
    private static final int TIMEOUT = 500;

    public final InetAddress address;
    public final int port;
    public DatagramSocket socket;

    public UdpClient(final String host, final int port) throws IOException {
        this.address = InetAddress.getByName(host);
        this.port = port;
        this.socket = new DatagramSocket();
        socket.setSoTimeout(TIMEOUT);
    }

    /**
     * Sends 'p' with four random bytes. True when the reply echoes them; false, with the socket
     * closed, when no reply comes in time.
     */
    public boolean ping() throws IOException {
        final byte[] token = new byte[4];
        new Random().nextBytes(token);
        try {
            final ByteBuffer reply = query('p', token);
            final byte[] echo = new byte[4];
            reply.get(echo);
            return Arrays.equals(echo, token);
        } catch (SocketTimeoutException e) {
            socket.close();
            socket = null;
            return false;
        }
    }

    /**
     * Asks 'i' and 'r' and returns [language, gamemode, version, hostname, password, players]; the
     * version is the rule named "version".
     */
    public String[] receiveStatus() throws IOException {
        final ByteBuffer info = query('i', new byte[0]);
        final String password = String.valueOf(info.get());
        final String players = String.valueOf(info.getShort() & 0xFFFF);
        info.getShort(); // max players
        final String hostname = text(info, info.getInt());
        final String gamemode = text(info, info.getInt());
        final String language = text(info, info.getInt());

        final ByteBuffer rules = query('r', new byte[0]);
        String version = null;
        for (int count = rules.getShort() & 0xFFFF; count > 0; count--) {
            final String name = text(rules, rules.get() & 0xFF);
            final String value = text(rules, rules.get() & 0xFF);
            if (name.equals("version")) {
                version = value;
            }
        }
        return new String[]{language, gamemode, version, hostname, password, players};
    }

    /** Sends one request and returns its reply past the echoed 11-byte header. */
    private ByteBuffer query(final char opcode, final byte[] payload) throws IOException {
        final ByteBuffer request = ByteBuffer.allocate(11 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        request.put("SAMP".getBytes(StandardCharsets.ISO_8859_1)).put(address.getAddress())
                .putShort((short) port).put((byte) opcode).put(payload);
        socket.send(new DatagramPacket(request.array(), request.capacity(), address, port));
        final DatagramPacket reply = new DatagramPacket(new byte[4096], 4096);
        socket.receive(reply);
        return ByteBuffer.wrap(reply.getData(), 11, reply.getLength() - 11).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String text(final ByteBuffer buffer, final int length) {
        final byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
