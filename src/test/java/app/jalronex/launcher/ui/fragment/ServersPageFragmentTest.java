package app.jalronex.launcher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static strings.StringDecoder.decode;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalronex.game.R;
import app.jalronex.launcher.UpdateService;
import app.net.ClientConfig;

import gameserver.GameServerStub;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServersPageFragmentTest {
    /** The separator of host and port in the update reply's server keys. */
    private static final String SEP = decode(-8784620796757838797L);

    private GameServerStub alpha;
    private GameServerStub beta;

    @Before
    public void startServers() throws Exception {
        alpha = new GameServerStub(0, "Alpha Freeroam", "Freeroam 2.1", "English", "0.3.7", false, 5, 50);
        beta = new GameServerStub(0, "Beta Deathmatch", "DM 1.0", "Spanish", "0.3.DL", true, 0, 100);
        alpha.start();
        beta.start();
    }

    @After
    public void stopServers() {
        // Closing both after each test frees their sockets before the next test starts new ones.
        alpha.close();
        beta.close();
    }

    private static ServersPageFragment open(String... keys) {
        // The keys are static and are set before the fragment is added, so the fragment's first
        // load sees them.
        UpdateService.keys = keys;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServersPageFragment fragment = new ServersPageFragment();
        // commitNow followed by an idle runs the fragment's creation, so requireView works as soon
        // as this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Each shown row as "name|address|gamemode|language", waiting up to 10 s for them to read expected. */
    private static String awaitRows(ServersPageFragment fragment, String expected) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(R.id.servers_list);
        // The loop sleeps 20 ms and idles the main looper on each pass, so posted ping results
        // reach the adapter. The text is rebuilt from scratch every pass, and the last text is
        // returned even when the 10 s run out, so a failing assertEquals shows what was actually
        // displayed.
        long end = System.currentTimeMillis() + 10000;
        String rows;
        do {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                for (int id : new int[]{R.id.server_name, R.id.server_address, R.id.server_gamemode, R.id.server_players}) {
                    // The fourth view id ends a row with a newline, and the other three are
                    // followed by "|".
                    s.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.server_players ? "\n" : "|");
                }
            }
            rows = s.toString();
        } while (!rows.equals(expected) && System.currentTimeMillis() < end);
        return rows;
    }

    /** The rows of alpha (on 127.0.0.1) and beta (on betaHost) once both have answered. */
    private String answered(String betaHost) {
        // The address column joins host and port with ":", not with the separator used in the
        // keys.
        return "Alpha Freeroam|127.0.0.1:" + alpha.port() + "|Freeroam 2.1|English\n"
                + "Beta Deathmatch|" + betaHost + ":" + beta.port() + "|DM 1.0|Spanish\n";
    }

    @Test
    public void listsTheServersOfTheKeysWithWhatTheyAnswered() throws Exception {
        ServersPageFragment fragment = open("127.0.0.1" + SEP + alpha.port(), "127.0.0.1" + SEP + beta.port());

        assertEquals(answered("127.0.0.1"), awaitRows(fragment, answered("127.0.0.1")));
    }

    @Test
    public void aServerThatNeverAnswersEndsAsThePlaceholderAfterTenTries() throws Exception {
        // A loopback socket that never replies stands in for a dead server, so every ping to it
        // times out; the datagrams it was sent stay queued for counting.
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            int port = silent.getLocalPort();
            ServersPageFragment fragment = open("127.0.0.1" + SEP + port);
            // The placeholder row keeps the real address but shows three fixed texts in place of
            // name, mode and language.
            String placeholder = decode(-8784621462477769677L) + "|127.0.0.1:" + port + "|"
                    + decode(-8784621561262017485L) + "|" + decode(-8784621651456330701L) + "\n";

            assertEquals(placeholder, awaitRows(fragment, placeholder));
            // passes 1 to 9 pinged, pass 10 stored the placeholder
            silent.setSoTimeout(200);
            int pings = 0;
            try {
                while (true) {
                    // Each receive takes one queued ping; the loop ends only through the 200 ms
                    // timeout, once the queue is empty.
                    silent.receive(new DatagramPacket(new byte[64], 64));
                    pings++;
                }
            } catch (SocketTimeoutException end) {
                assertEquals(9, pings);
            }
        }
    }

    @Test
    public void pullToRefreshPingsNobodyWithin15Seconds() throws Exception {
        ServersPageFragment fragment = open("127.0.0.1" + SEP + alpha.port(), "127.0.0.1" + SEP + beta.port());
        awaitRows(fragment, answered("127.0.0.1"));
        SwipeRefreshLayout refresh = fragment.requireView().findViewById(R.id.refresh);
        // The listener is read by reflection from SwipeRefreshLayout's private mListener, so the
        // test can call onRefresh just as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(refresh);
        // The counts are taken only after both servers have answered, so they include the first
        // load's queries.
        int a = alpha.queries;
        int b = beta.queries;

        pull.onRefresh();
        Thread.sleep(300);
        // A pull within 15 s of the last refresh must send no queries and must still clear the
        // refreshing indicator.
        assertEquals(a + b, alpha.queries + beta.queries);
        assertFalse(refresh.isRefreshing());

        // 15 s later the same pull queries both again (p, i, r) and adds no rows
        fragment.lastRefreshTime -= 15000;
        pull.onRefresh();
        long end = System.currentTimeMillis() + 5000;
        while ((alpha.queries < a + 3 || beta.queries < b + 3) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(answered("127.0.0.1"), awaitRows(fragment, answered("127.0.0.1")));
        assertEquals(a + b + 6, alpha.queries + beta.queries);
    }

    @Test
    public void theSearchActionFiltersByHostAndOtherActionsDoNot() throws Exception {
        // Beta is listed as "localhost", so the two hosts differ, and its row shows "localhost:"
        // and its port.
        ServersPageFragment fragment = open("127.0.0.1" + SEP + alpha.port(), "localhost" + SEP + beta.port());
        awaitRows(fragment, answered("localhost"));
        TextView search = fragment.requireView().findViewById(R.id.search_edit_text);

        // "LOCAL" in upper case still matches localhost, so the filter ignores case.
        search.setText("LOCAL");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("[localhost]", hosts(fragment));

        search.setText("127");
        // The done action does not filter, so the earlier "localhost" result stays even though
        // "127" would match the other host.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("[localhost]", hosts(fragment));

        // An empty search shows every server again, in the order of the keys.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("[127.0.0.1, localhost]", hosts(fragment));
    }

    /**
     * The adapter's items are read directly, so the filter's result is checked without waiting for
     * row views.
     */
    private static String hosts(ServersPageFragment fragment) {
        StringBuilder s = new StringBuilder("[");
        for (ClientConfig server : fragment.adapter.items) {
            s.append(s.length() > 1 ? ", " : "").append(server.host);
        }
        return s.append("]").toString();
    }
}
