/*
 * Runs UpdateActivity and UpdateService under Robolectric against a local HTTP server whose files
 * sit in a fresh temporary folder for each test. setUp starts that server on the port of
 * StorageUtils.updateUrl and adds a slow handler. It then deletes earlier outputs and writes an
 * update descriptor and two data files, and tests that need a file list add one with serveList.
 * Each screen test first binds either the real service (bindRealService) or an idle messenger
 * (startInertScreen), then starts the activity with a mode, and turns the main looper with
 * pumpUntil while sampling the views. The static SERVER is shared by the helpers, replaced in
 * setUp and stopped in tearDown.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.jalronex.game.R;
import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateActivity;
import app.jalronex.launcher.UpdateService;
import app.net.ItemRecord;
import app.net.StorageUtils;

import downloader.OnProgressListener;
import downloader.Progress;

import helpers.UpdateMode;

import java.io.File;
import java.net.URI;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import updateserver.UpdateServerStub;

/**
 * The update screen and the downloads against a local update server, listening where update.url
 * (set by the build) points StorageUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreenTest {

    /**
     * Static so the static helpers serve and serveList can reach it; every setUp assigns a new
     * instance, so no test sees another test's files.
     */
    private static UpdateServerStub SERVER;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Outputs under StorageUtils.appDir; setUp deletes them before each test so files left by an
     * earlier test cannot satisfy the length and existence checks.
     */
    private final File dataFolder = new File(StorageUtils.appDir, decode(-8784588846496123853L));
    private final File updateFile = new File(StorageUtils.appDir, decode(-8784589757029190605L));

    @Before
    public void setUp() throws Exception {
        // The port comes from StorageUtils.updateUrl, so the app's own update url reaches this
        // server unchanged; the root is a new temporary folder each time.
        SERVER = new UpdateServerStub(Files.createTempDirectory("update-server").toFile(),
                URI.create(StorageUtils.updateUrl).getPort());
        // The declared length of 20000 gives the downloader the total before the first byte
        // arrives; the manual test expects a bar maximum of 20 for this body.
        SERVER.server.createContext("/slow.apk", exchange -> {
            // two halves 150 ms apart, so the update file's progress passes its 100 ms throttle
            exchange.sendResponseHeaders(200, 20000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[10000]);
                out.flush();
                Thread.sleep(150);
                out.write(new byte[10000]);
            } catch (final InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // File.delete just returns false for a missing file, so a first run passes here; only the
        // file inside the beta subfolder is removed, not the folder.
        for (final String name : new String[]{"alpha", "beta/beta", "gamma"}) {
            new File(dataFolder, name).delete();
        }
        updateFile.delete();
        // The keys and one value are encoded; two of the url values name list1.json and one names
        // list2.json, so a single serveList call fills both of the first pair.
        serve("update.json", new JSONObject().put(decode(-8784594378414001101L), "1").put(decode(-8784594563097594829L), "")
                .put(decode(-8784594593162365901L), new JSONArray()).put(decode(-8784594610342235085L), "")
                .put(decode(-8784594640407006157L), SERVER.url("list1.json")).put(decode(-8784594868040272845L), SERVER.url("list1.json"))
                .put(decode(-8784596057746213837L), SERVER.url("list2.json")).toString());
        // An empty list, so nothing is queued from list2.json.
        serve("list2.json", "{\"files\":[]}");
        // Bodies of 3000 and 5000 bytes, the same sizes the tests give serveList for these paths.
        serve("alpha", "a".repeat(3000));
        serve("beta/beta", "b".repeat(5000));
    }

    @After
    public void tearDown() {
        // Releases the fixed port so the next setUp can bind it again.
        SERVER.stop();
    }

    @Test
    public void manualScreenShowsTheUpdateFileProgressAndTheCompletionDialog() throws Exception {
        // Binding comes before startScreen so the bindService made during setup() is answered by
        // this instance; baseUrl sends the update file through the slow handler.
        bindRealService().baseUrl = SERVER.url("slow.apk");
        final UpdateActivity activity = startScreen(UpdateMode.MANUAL);
        final ProgressBar bar = activity.findViewById(R.id.progressBar);
        // A one-element array because the lambda cannot assign a captured local; the |= below
        // keeps it true once seen.
        final boolean[] progressShown = {false};

        // The check runs after every looper task, so a determinate bar with maximum 20 and some
        // progress is caught even though it shows only between the two halves of the body.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null,
                () -> progressShown[0] |= !bar.isIndeterminate() && bar.getMax() == 20 && bar.getProgress() > 0);

        assertTrue(progressShown[0]);
        // done: the bar full, no longer indeterminate
        assertFalse(bar.isIndeterminate());
        assertEquals(bar.getMax(), bar.getProgress());
        // All 20000 bytes of the slow body landed in updateFile, and the activity holds that same
        // file as its download.
        assertEquals(20000, updateFile.length());
        assertEquals(updateFile, activity.downloadFile);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // back leaves only when pressed twice within 2 s
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queuedFilesAreFetchedIntoTheDataFolderWithProgress() throws Exception {
        // Lists alpha (3000 bytes) and beta/beta (5000 bytes), whose bodies setUp already wrote;
        // the screen then runs in AUTO mode.
        serveList("alpha", 3000, "beta/beta", 5000);
        bindRealService();
        final UpdateActivity activity = startScreen(UpdateMode.AUTO);
        final Set<String> shown = new HashSet<>();

        // Records the filename text after each task; repeats are dropped by the set, and
        // "alpha-name" is the name serveList derives from the path.
        pumpUntil(activity::isFinishing, () -> shown.add(text(activity, R.id.filename)));

        assertTrue(shown.contains("alpha-name"));
        assertEquals("a".repeat(3000), Files.readString(new File(dataFolder, "alpha").toPath()));
        assertEquals(5000, new File(dataFolder, "beta/beta").length());
        // The flag is set in this run, where every listed file arrived; in the failing test below
        // it stays false.
        assertTrue(completedFlag());
        assertBackAtTheSplash(activity);
    }

    @Test
    public void failedDownloadsAreReportedOnTheScreen() throws Exception {
        // a queued file missing on the server: reported, the others still fetched, no completion flag
        serveList("alpha", 3000, "gamma", 10, "beta/beta", 5000);
        bindRealService();
        final UpdateActivity activity = startScreen(UpdateMode.AUTO);
        final Set<String> states = new HashSet<>();

        pumpUntil(activity::isFinishing, () -> states.add(text(activity, R.id.update_state)));

        // One of the state texts seen must equal the encoded message.
        assertTrue(states.contains(decode(-8784618481770466253L)));
        assertTrue(new File(dataFolder, "alpha").exists());
        assertFalse(new File(dataFolder, "gamma").exists());
        assertEquals(5000, new File(dataFolder, "beta/beta").length());
        assertFalse(completedFlag());

        // the update file missing on the server: the error dialog, whose button goes back to the splash
        bindRealService().baseUrl = SERVER.url("missing.apk");
        final UpdateActivity manual = startScreen(UpdateMode.MANUAL);
        // No sampling is needed; the wait ends as soon as any dialog exists.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null, () -> { });
        click(DialogInterface.BUTTON_POSITIVE);
        assertBackAtTheSplash(manual);
    }

    @Test
    public void progressIsSentAtMostOncePer100Ms() throws Exception {
        // The service is created but not bound; its clientMessenger is swapped for a counting
        // handler on the main looper, so counts change only when that looper runs.
        final UpdateService service = Robolectric.setupService(UpdateService.class);
        final int[] sent = {0};
        service.clientMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                sent[0]++;
            }
        });
        final Ref.LongRef start = new Ref.LongRef();
        // The update file's 100 ms window is measured from this start, taken just before the loop.
        start.element = System.currentTimeMillis();
        // The queued-file listener gets fresh counters, an empty record and an empty list, so only
        // its throttle is under test.
        final OnProgressListener queued = new DownloadProgressListener(service, new Ref.LongRef(), new Ref.LongRef(),
                new ItemRecord(), new ArrayList<>(), new Ref.IntRef());
        final OnProgressListener updateFile = new UpdateProgressListener(service, 3, start);

        final long begin = System.currentTimeMillis();
        // About 350 ms of rounds, each calling both listeners and then sleeping 2 ms, so each
        // listener gets well over a hundred callbacks.
        while (System.currentTimeMillis() - begin < 350) {
            queued.onProgress(new Progress());
            updateFile.onProgress(new Progress());
            Thread.sleep(2);
        }
        final long elapsed = System.currentTimeMillis() - begin;
        // Delivers the sent messages to the counting handler.
        ShadowLooper.idleMainLooper();

        // the queued file's first callback sends at once, the update file's only 100 ms after its start
        assertTrue(sent[0] >= 3);
        // Upper bound: the queued listener sends once at start plus once per full 100 ms, and the
        // update listener once per full 100 ms; with elapsed 352 that is (1 + 3) + 3 = 7.
        assertTrue(sent[0] <= (1 + elapsed / 100) + elapsed / 100);
    }

    @Test
    public void completionOpensTheFileOrTheFolderOrGoesBackToTheSplash() throws Exception {
        final File apk = new File(Environment.getExternalStorageDirectory(), "game.apk");
        // A 10-byte file that exists for the first two cases.
        Files.write(apk.toPath(), new byte[10]);

        // file there: the dialog's first button opens it through the FileProvider
        UpdateActivity activity = startInertScreen();
        // startInertScreen leaves no real service running, so this fake done message is the only
        // completion the screen gets.
        sendDone(activity, apk.getPath());
        click(DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity removes the intent it returns, so the later call sees only
        // activities started afterwards.
        final Intent view = shadowOf(activity).getNextStartedActivity();
        // The action and the authority are compared against encoded values.
        assertEquals(decode(-8784595026954062797L), view.getAction());
        assertEquals(decode(-8784595288947067853L), view.getData().getAuthority());

        // its second button: the folder dialog, whose button opens the folder and leaves
        final Intent folder = new Intent(decode(-8784594971119487949L)).setDataAndType(
                Uri.parse(StorageUtils.appDir + File.separator), decode(-8784595095673539533L));
        // Registering an activity for the folder intent makes a package manager query for that
        // intent return this one match under Robolectric.
        final ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "files.app";
        browser.activityInfo.name = "files.app.Browse";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(folder, browser);
        // A second done message opens a fresh dialog, so the clicks below act on it and not on the
        // first one.
        sendDone(activity, apk.getPath());
        click(DialogInterface.BUTTON_NEGATIVE);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(decode(-8784594971119487949L), shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        // file missing, and no file at all: back to the splash
        for (final String path : new String[]{apk.getPath() + ".gone", ""}) {
            activity = startInertScreen();
            sendDone(activity, path);
            assertBackAtTheSplash(activity);
        }
    }

    /**
     * setupService creates the service, and the shadow registers the binder from onBind(null) for
     * the UpdateService component, so the activity's bind is answered by this instance; it is
     * returned so a test can change baseUrl before the screen starts.
     */
    private UpdateService bindRealService() {
        final UpdateService service = Robolectric.setupService(UpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), service.onBind(null));
        return service;
    }

    private UpdateActivity startInertScreen() {
        // The Handler does not override handleMessage, so whatever the screen sends to this binder
        // is dropped.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        final UpdateActivity activity = startScreen(UpdateMode.AUTO);
        // Runs what the start posted on the main looper before the caller sends messages.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private UpdateActivity startScreen(final UpdateMode mode) {
        // The mode goes in as its name() string under an encoded extra key; setup() drives the
        // activity through create, start and resume.
        final Intent intent = new Intent(app, UpdateActivity.class).putExtra(decode(-8784593781413546957L), mode.name());
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    private static void sendDone(final UpdateActivity activity, final String path) throws Exception {
        // Message code 2 carries an encoded boolean set to true and the path, sent to the
        // activity's replyMessenger as the service would; idling afterwards lets the activity's
        // handler run before the caller checks.
        final Message done = Message.obtain(null, 2);
        done.getData().putBoolean(decode(-8784589546575793101L), true);
        done.getData().putString(decode(-8784589585230498765L), path);
        activity.replyMessenger.send(done);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the button of the latest dialog, then idles so work the click posts runs before the
     * next assertion.
     */
    private static void click(final int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean completedFlag() {
        // Reads a boolean from a private preferences file, both names encoded; false when the key
        // was never written.
        return app.getSharedPreferences(decode(-8784589821453700045L), Context.MODE_PRIVATE).getBoolean(decode(-8784588902330698701L), false);
    }

    private static void assertBackAtTheSplash(final UpdateActivity activity) {
        // The next started activity must be SplashActivity, and the screen must be finishing.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String text(final UpdateActivity activity, final int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper's tasks one at a time (each after it, check), for at most 10 s. */
    private static void pumpUntil(final BooleanSupplier done, final Runnable check) throws InterruptedException {
        final ShadowLooper main = shadowOf(Looper.getMainLooper());
        final long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // done is checked before every task, and after 10 s the test fails through this
            // assertion.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // With nothing queued, background download threads may still post; the 5 ms sleep
            // waits for them instead of spinning.
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
                check.run();
            }
        }
    }

    private static void serve(final String path, final String text) throws Exception {
        final File file = new File(SERVER.folder, path);
        // mkdirs creates subfolders such as beta for nested paths; writeString overwrites an
        // existing file.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    /** The file list: each path with its size, the priority of all, and the name path + "-name". */
    private static void serveList(final Object... pathsAndSizes) throws Exception {
        final JSONArray files = new JSONArray();
        // Arguments come as path, size pairs, and an odd count throws at i + 1. For ("alpha",
        // 3000, "beta/beta", 5000) this gives two entries named "alpha-name" and "beta/beta-name",
        // both with the one encoded priority.
        for (int i = 0; i < pathsAndSizes.length; i += 2) {
            files.put(new JSONObject().put("path", pathsAndSizes[i]).put("size", pathsAndSizes[i + 1])
                    .put("priority", decode(-8784589104194161613L)).put("name", pathsAndSizes[i] + "-name"));
        }
        // Overwrites list1.json, which two url values of update.json name.
        serve("list1.json", new JSONObject().put("files", files).toString());
    }
}
