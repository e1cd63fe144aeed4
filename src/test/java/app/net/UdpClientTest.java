package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.GameServerStub;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UdpClientTest {

    @Test
    public void pingInfoAndRulesAgainstTheStandIn() throws Exception {
        GameServerStub server = new GameServerStub(0, "Alpha Freeroam", "Freeroam 2.1", "English", "0.3.7", true, 7, 50);
        server.start();
        try {
            UdpClient client = new UdpClient("127.0.0.1", server.port());
            assertTrue(client.ping());
            assertArrayEquals(new String[]{"English", "Freeroam 2.1", "0.3.7", "Alpha Freeroam", "1", "7"},
                    client.receiveStatus());
        } finally {
            server.close();
        }
    }

    @Test
    public void pingSendsTheHeaderAndFailsOnAWrongEchoOrNoAnswer() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            int port = server.getLocalPort();
            UdpClient client = new UdpClient("127.0.0.1", port);
            // ping blocks while it waits for a reply, so it runs on its own thread while this
            // thread plays the server.
            FutureTask<Boolean> ping = new FutureTask<>(client::ping);
            new Thread(ping).start();

            byte[] in = new byte[64];
            DatagramPacket request = new DatagramPacket(in, in.length);
            server.setSoTimeout(2000);
            server.receive(request);
            assertEquals(15, request.getLength());
            assertArrayEquals(new byte[]{'S', 'A', 'M', 'P', 127, 0, 0, 1, (byte) port, (byte) (port >> 8), 'p'},
                    Arrays.copyOf(in, 11));
            byte[] reply = Arrays.copyOf(in, 15);
            // Flipping the low bit of the last request byte turns the echo into a wrong one, which
            // ping must reject.
            reply[14] ^= 1;
            server.send(new DatagramPacket(reply, 15, request.getSocketAddress()));
            assertFalse(ping.get(2, TimeUnit.SECONDS));

            UdpClient unanswered = new UdpClient("127.0.0.1", port);
            // A new client whose ping gets no answer at all must return false once its own wait
            // ends.
            assertFalse(unanswered.ping());
        }
    }
}
