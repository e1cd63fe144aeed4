/*
 * Serves update.json and file lists from a temporary folder through an UpdateServerStub listening
 * on the port of StorageUtils.updateUrl. It then runs the splash through permissions,
 * connectivity, probe and hold, so the update service fetches the reply. Outcomes checked: an
 * installed matching version opens MainActivity; files to fetch show a choice that leads to
 * UpdateActivity in AUTO mode; no installed game shows a dialog leading to MANUAL mode; an
 * unreadable or truncated reply still opens MainActivity. The last test calls queueMissingFiles
 * directly to check which files are queued.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.jalronex.game.R;
import app.jalronex.launcher.Host;
import app.jalronex.launcher.MainActivity;
import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateActivity;
import app.jalronex.launcher.UpdateService;
import app.net.ItemRecord;
import app.net.StorageUtils;

import device.GlStub;

import helpers.UpdateMode;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import storage.Priority;
import updateserver.UpdateServerStub;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private File folder;
    private UpdateServerStub server;

    @Before
    public void startServer() throws Exception {
        folder = Files.createTempDirectory("update").toFile();
        // The stub takes the port from updateUrl because the service fetches that fixed address,
        // not an address chosen by the test.
        server = new UpdateServerStub(folder, URI.create(StorageUtils.updateUrl).getPort());
        // The queue test sets HIGH, and the static field would otherwise carry it into the next
        // test.
        StorageUtils.defaultPriority = Priority.DEFAULT;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void serve(String name, String text) throws Exception {
        Files.write(new File(folder, name).toPath(), text.getBytes("UTF-8"));
    }

    private static String list(JSONObject... files) throws Exception {
        // Builds the list shape the service reads, {"files": [...]}, from file entries.
        return new JSONObject().put("files", new JSONArray(java.util.Arrays.asList(files))).toString();
    }

    private static JSONObject file(String path, long size, String priority) throws Exception {
        // Each entry also uses its path as its name.
        return new JSONObject().put("path", path).put("size", size).put("priority", priority).put("name", path);
    }

    /** The update reply, its fields named as the check reads them. */
    private void serveReply(String version, String lite, String full, String extra) throws Exception {
        serve("lite.json", lite);
        serve("full.json", full);
        serve("extra.json", extra);
        // The server key joins host and port with the same separator as ServersPageFragmentTest,
        // and that exact key is expected back in UpdateService.keys.
        serve("update.json", new JSONObject()
                .put(decode(-8784594378414001101L), version)
                .put(decode(-8784594563097594829L), server.url("game.apk"))
                .put(decode(-8784594593162365901L), new JSONArray().put("127.0.0.1" + decode(-8784620796757838797L) + "7777"))
                .put(decode(-8784594610342235085L), "")
                .put(decode(-8784594640407006157L), server.url("lite.json"))
                .put(decode(-8784594868040272845L), server.url("full.json"))
                .put(decode(-8784596057746213837L), server.url("extra.json")).toString());
    }

    /** The splash from the launcher to the service's answer. */
    private SplashActivity startSplash() {
        Host.grantPermissions();
        Host.connectivity();
        Host.bindUpdateService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The "none" extension list gives LOW priority, and the 2600 ms idle passes the splash's
        // hold, so the service may bind and fetch.
        splash.onSurfaceCreated(GlStub.create("gpu", "none"), null);
        ShadowLooper.idleMainLooper(2600, TimeUnit.MILLISECONDS);
        return splash;
    }

    private static Intent nextStarted() {
        // Peeking leaves the intent in the queue, so waitFor and the later reads see the same
        // intent.
        return shadowOf(Host.app()).peekNextStartedActivity();
    }

    @Test
    public void upToDateGameOpensTheMainScreen() throws Exception {
        Host.installGame("1.0");
        serveReply("1.0", list(), list(), list());
        startSplash();
        Host.waitFor(() -> nextStarted() != null);

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(decode(-8784609213231041485L), main.getStringExtra(decode(-8784609303425354701L)));
        // The keys from the reply end up in the static UpdateService.keys, which the servers page
        // reads.
        assertEquals("127.0.0.1" + decode(-8784620796757838797L) + "7777", UpdateService.keys[0]);
    }

    @Test
    public void filesToFetchShowTheChoiceThenTheUpdateScreen() throws Exception {
        Host.installGame("1.0");
        // Only the second list has a file, 5 bytes long, and that alone is enough to show the
        // download choice.
        serveReply("1.0", list(), list(file("a.txt", 5, decode(-8784589104194161613L))), list());
        SplashActivity splash = startSplash();
        Host.waitFor(() -> splash.findViewById(R.id.download_lite) != null);

        splash.findViewById(R.id.download_lite).performClick();
        // The lite button stores choice 1, which the queue test below shows selects the server's
        // list over the trunk, and it sets a boolean flag in another preferences file.
        assertEquals(1, splash.getSharedPreferences(decode(-8784588855086058445L), Context.MODE_PRIVATE)
                .getInt(decode(-8784589069834423245L), 0));
        assertTrue(splash.getSharedPreferences(decode(-8784607443704515533L), Context.MODE_PRIVATE)
                .getBoolean(decode(-8784606558941252557L), false));
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(UpdateMode.AUTO.name(), update.getStringExtra(decode(-8784593781413546957L)));
    }

    @Test
    public void missingGameShowsTheUpdateRequiredDialog() throws Exception {
        // No game is installed here, which is what brings up the dialog.
        serveReply("1.0", list(), list(), list());
        startSplash();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        // Confirming the dialog opens the update screen in MANUAL mode, unlike the AUTO mode that
        // follows the choice.
        assertEquals(UpdateMode.MANUAL.name(), update.getStringExtra(decode(-8784593781413546957L)));
    }

    @Test
    public void unreadableReplyCarriesOnToTheMainScreen() throws Exception {
        Host.installGame("1.0");
        // The reply is not JSON at all, and the check still goes on to the main screen.
        serve("update.json", "not json");
        startSplash();
        Host.waitFor(() -> nextStarted() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void replyCutShortCarriesOnToTheMainScreen() throws Exception {
        // a compressed reply of one byte: reading it fails with an exception that has no message
        server.server.createContext("/update.json", exchange -> {
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // The headers promise a one-byte gzip body, and a single byte cannot be a complete
            // gzip stream, so reading it fails partway.
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(0x1f);
            exchange.close();
        });
        Host.installGame("1.0");
        startSplash();
        Host.waitFor(() -> nextStarted() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void queueKeepsOnlyMissingFilesInsideTheDataFolderOfThisPriority() throws Exception {
        StorageUtils.defaultPriority = Priority.HIGH;
        // The data folder lives under appDir; have.bin is written there with 3 bytes, the same
        // size its list entry gives.
        File data = new File(StorageUtils.appDir, decode(-8784588846496123853L));
        data.mkdirs();
        Files.write(new File(data, "have.bin").toPath(), new byte[3]);
        serve("server.json", list(file("lite.bin", 1, decode(-8784589104194161613L))));
        serve("trunk.json", list(
                file("../outside.bin", 10, decode(-8784589104194161613L)),
                file("have.bin", 3, decode(-8784589104194161613L)),
                file("normal.bin", 20, decode(-8784588983935077325L)),
                file("high.bin", 40, decode(-8784589001114946509L)),
                file("low.bin", 80, decode(-8784589018294815693L)),
                file("other.bin", 160, "other")));
        // Five trunk entries are filtered out or kept according to their path, their presence on
        // disk and their priority; the extra list adds one more file.
        serve("extra.json", list(file("extra.bin", 320, decode(-8784589104194161613L))));

        UpdateService service = Robolectric.setupService(UpdateService.class);
        service.queueMissingFiles(server.url("server.json"), server.url("trunk.json"), server.url("extra.json"));
        StringBuilder names = new StringBuilder();
        for (ItemRecord r : service.pendingFiles) names.append(r.filePath).append(' ');
        // outside.bin leaves the data folder and have.bin is already present, so both are dropped.
        // normal.bin and low.bin are dropped under HIGH, while high.bin, other.bin and the extra
        // list's file are queued in list order.
        assertEquals("high.bin other.bin extra.bin ", names.toString());
        // 40 + 160 + 320 = 520, so only the queued files' sizes are added up.
        assertEquals(520, service.totalBytes);

        // the stored choice 1 takes the server's list instead of the trunk
        service.pendingFiles.clear();
        service.getSharedPreferences(decode(-8784588855086058445L), Context.MODE_PRIVATE).edit()
                .putInt(decode(-8784589069834423245L), 1).commit();
        service.queueMissingFiles(server.url("server.json"), server.url("trunk.json"), server.url("extra.json"));
        // With choice 1 stored, the server's list is read in place of the trunk, so lite.bin comes
        // first.
        assertEquals("lite.bin", service.pendingFiles.get(0).filePath);

        // once the download has completed nothing is queued
        service.pendingFiles.clear();
        // A completion flag in a further preferences file makes the service queue nothing, even
        // though the same lists still name missing files.
        service.getSharedPreferences(decode(-8784589821453700045L), Context.MODE_PRIVATE).edit()
                .putBoolean(decode(-8784588902330698701L), true).commit();
        service.queueMissingFiles(server.url("server.json"), server.url("trunk.json"), server.url("extra.json"));
        assertFalse(service.hasPendingDownloads());
    }
}
