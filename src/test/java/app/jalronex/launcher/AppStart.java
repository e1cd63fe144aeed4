/*
 * Drives the app's start as a scripted walk through its screens under Robolectric, printing each
 * screen's visible texts. start serves the update reply, file list and game package from a temp
 * folder through UpdateServerStub, and runs two game servers. It then prepares the host through
 * Host and hands the splash intent to follow. follow runs one activity per call and returns the
 * next started intent, or null when the walk ends. Waits go through Host.waitFor, which idles the
 * main looper until a condition holds, because the update service and network calls answer on
 * other threads.
 */
package app.jalronex.launcher;

import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.jalronex.game.R;
import app.net.StorageUtils;

import device.GlStub;
import gameserver.GameServerStub;

import org.json.JSONArray;
import org.json.JSONObject;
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

import updateserver.UpdateServerStub;

/**
 * Starts the app from its launcher activity as Android would and prints what each screen shows
 * (README: "Start"). It plays the host: permissions, connectivity, GL, the update server on this
 * machine serving a reply made from the input, and two game servers on this machine. Input, as
 * system properties: start.installed (the game's installed version, "" for none; default 1.0),
 * start.version (the version in the reply; default 1.0), start.files (files to fetch, "path:size,..."),
 * start.extensions (the GL extensions the device reports).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String installed = System.getProperty("start.installed", "1.0");
        String version = System.getProperty("start.version", "1.0");
        File folder = Files.createTempDirectory("update-server").toFile();
        // The stub listens on the port of the app's own update URL, so the app reaches it as it
        // is.
        UpdateServerStub server = new UpdateServerStub(folder, URI.create(StorageUtils.updateUrl).getPort());
        // Port 0 lets each game server take a free port, which is read back with port() when the
        // reply is built.
        GameServerStub alpha = new GameServerStub(0, "Alpha Roleplay", "Roleplay", "English", "0.3.7", false, 12, 100);
        GameServerStub beta = new GameServerStub(0, "Beta Freeroam", "Freeroam", "Spanish", "0.3.7", true, 3, 50);
        alpha.start();
        beta.start();

        JSONArray files = new JSONArray();
        // An empty start.files splits into one empty entry, which is skipped, leaving an empty
        // file list. Each entry is path:size; for example "a/b.bin:10" writes a 10-byte file of
        // zeros at a/b.bin and lists it with size 10.
        for (String f : System.getProperty("start.files", "").split(",")) {
            if (f.isEmpty()) continue;
            String[] pathSize = f.split(":");
            files.put(new JSONObject().put("path", pathSize[0]).put("size", Long.parseLong(pathSize[1]))
                    .put("priority", decode(-8784589104194161613L)).put("name", pathSize[0]));
            File served = new File(folder, pathSize[0]);
            // Creates the folders of nested paths before the file is written.
            served.getParentFile().mkdirs();
            Files.write(served.toPath(), new byte[Integer.parseInt(pathSize[1])]);
        }
        String list = new JSONObject().put("files", files).toString();
        // list.json lists the served files, empty.json holds an empty list, and game.apk is 4096
        // zero bytes.
        Files.write(new File(folder, "list.json").toPath(), list.getBytes("UTF-8"));
        Files.write(new File(folder, "empty.json").toPath(), "{\"files\":[]}".getBytes("UTF-8"));
        Files.write(new File(folder, "game.apk").toPath(), new byte[4096]);
        // Each server entry is the host, the decoded separator, and the port.
        String separator = decode(-8784620796757838797L);
        // The reply holds, under decoded keys, the version, the package URL, both servers, an
        // empty value, list.json twice and empty.json.
        Files.write(new File(folder, "update.json").toPath(), new JSONObject()
                .put(decode(-8784594378414001101L), version)
                .put(decode(-8784594563097594829L), server.url("game.apk"))
                .put(decode(-8784594593162365901L), new JSONArray()
                        .put("127.0.0.1" + separator + alpha.port()).put("127.0.0.1" + separator + beta.port()))
                .put(decode(-8784594610342235085L), "")
                .put(decode(-8784594640407006157L), server.url("list.json"))
                .put(decode(-8784594868040272845L), server.url("list.json"))
                .put(decode(-8784596057746213837L), server.url("empty.json")).toString().getBytes("UTF-8"));

        Host.grantPermissions();
        Host.connectivity();
        // With start.installed empty, no game package is installed, so the update check finds
        // none.
        if (!installed.isEmpty()) Host.installGame(installed);
        // The update service is bound before the splash starts, so the app's bind call reaches it.
        Host.bindUpdateService();

        Intent next = new Intent(Host.app(), SplashActivity.class);
        // At most 8 screens are run, so a loop between screens still ends; follow returns null
        // when the walk is done.
        for (int step = 0; step < 8 && next != null; step++) {
            next = follow(next);
        }
        server.stop();
    }

    /** Runs one screen; returns the next activity that it starts, if any. */
    private static Intent follow(Intent intent) {
        String name = intent.getComponent().getClassName();
        if (name.equals(SplashActivity.class.getName())) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
            print("Splash", splash);
            // Feeds the splash a GL stub reporting the extensions from start.extensions, as the
            // renderer would on a device.
            splash.onSurfaceCreated(GlStub.create("Stand-in GPU", System.getProperty("start.extensions", "")), null);
            // Advances the main looper by 2600 ms so that tasks the splash posted with delays up
            // to that time run.
            ShadowLooper.idleMainLooper(2600, TimeUnit.MILLISECONDS);
            // The splash ends in one of three ways: it starts an activity, shows a dialog, or
            // shows the lite-or-full choice.
            Host.waitFor(() -> started() != null || dialog() != null || splash.findViewById(R.id.download_lite) != null);
            if (splash.findViewById(R.id.download_lite) != null) {
                print("Lite or full", splash);
                // Picks lite; the intent that choice starts is returned at the end of this call.
                splash.findViewById(R.id.download_lite).performClick();
            } else if (started() == null) {
                // A showing dialog is answered with its positive button, and whatever activity
                // that starts is taken next.
                answer(dialog());
            }
        } else if (name.equals(UpdateActivity.class.getName())) {
            UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
            print("Update", update);
            Host.waitFor(() -> started() != null || dialog() != null);
            print("Update", update);
            // With no activity started, the update screen ended in a dialog; the dialog is
            // answered and the walk stops.
            if (started() == null) {
                answer(dialog());
                return null;
            }
        } else {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            print("Main: information page", main);
            // Play opens the servers page, which queries both game servers. Waiting until texts
            // with "Roleplay" and "Freeroam" appear under the nav host means both rows have been
            // filled.
            main.findViewById(R.id.play_button).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Host.waitFor(() -> countText(main.findViewById(R.id.nav_host_fragment), "Roleplay") > 0
                    && countText(main.findViewById(R.id.nav_host_fragment), "Freeroam") > 0);
            print("Main: servers page", main);
            main.findViewById(R.id.settings_button).performClick();
            ShadowLooper.idleMainLooper();
            print("Main: settings page", main);
            return null;
        }
        // getNextStartedActivity also removes the intent from the queue, so the next screen's
        // started() check does not see it again.
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    private static Intent started() {
        // Peeking leaves the intent queued for the getNextStartedActivity at the end of follow.
        return shadowOf(Host.app()).peekNextStartedActivity();
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts; a latest dialog that was already dismissed reads as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void answer(Dialog dialog) {
        System.out.println("== Dialog");
        printTexts(dialog.getWindow().getDecorView());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void print(String screen, Activity activity) {
        // Idling first lets posted UI updates land before the texts are read.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + screen);
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Ids whose top byte is 0, such as those from View.generateViewId, are printed with an
            // empty name instead of a resource entry name.
            String id = (view.getId() & 0xff000000) != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static int countText(View view, String text) {
        // Counts every TextView in the subtree, the root included, whose text contains the given
        // string.
        int n = view instanceof TextView && ((TextView) view).getText().toString().contains(text) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += countText(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }
}
