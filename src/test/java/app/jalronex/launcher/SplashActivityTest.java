/*
 * Drives the splash screen under Robolectric, with Host granting permissions, faking connectivity
 * and preparing the update service. The tests check that, once the startup hold has passed,
 * binding the service waits for the GPU extension probe. They also check that the probe's
 * extension string sets StorageUtils.defaultPriority and that refused permissions or a missing
 * network show a toast and bind nothing. The last test checks that back has to be pressed twice to
 * leave. The probe writes the static StorageUtils.defaultPriority, which every test shares, so it
 * is reset before each one.
 */
package app.jalronex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.jalronex.game.R;
import app.net.StorageUtils;

import device.GlStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import storage.Priority;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void resetProbe() {
        // Without this reset a priority set by an earlier test, such as HIGH from the first probe
        // below, would leak into the next test's assertions.
        StorageUtils.defaultPriority = Priority.DEFAULT;
    }

    private static boolean serviceBound() {
        // A non-empty list of bound service connections on the application's shadow is taken as
        // proof that the splash has bound the update service.
        return !shadowOf(Host.app()).getBoundServiceConnections().isEmpty();
    }

    @Test
    public void probesHoldsAndThenBindsTheUpdateService() {
        Host.grantPermissions();
        Host.connectivity();
        Host.bindUpdateService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StorageUtils.nameLabel, ((TextView) splash.findViewById(R.id.ahahaha)).getText().toString());

        // the hold ends before the probe: the service waits for the priority
        ShadowLooper.idleMainLooper(2600, TimeUnit.MILLISECONDS);
        assertFalse(serviceBound());

        // The extension list puts the token after another entry ("x "), so the probe has to find
        // it inside the list and not just at its start; the test expects HIGH for it.
        splash.onSurfaceCreated(GlStub.create("gpu", "x " + decode(-8784609616957967309L)), null);
        // A short idle lets the work posted by the probe run on the main looper before the
        // priority, the hidden GL surface and the binding are checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Priority.HIGH, StorageUtils.defaultPriority);
        assertEquals(View.GONE, splash.surfaceView.getVisibility());
        assertTrue(serviceBound());
    }

    @Test
    public void probeMapsExtensionsToPriorities() {
        Host.grantPermissions();
        Host.connectivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The probe can run more than once, and each call overwrites the shared priority: this
        // token gives NORMAL, and a list without it ("none") gives LOW.
        splash.onSurfaceCreated(GlStub.create("gpu", decode(-8784608788029279181L)), null);
        assertEquals(Priority.NORMAL, StorageUtils.defaultPriority);
        splash.onSurfaceCreated(GlStub.create("gpu", "none"), null);
        assertEquals(Priority.LOW, StorageUtils.defaultPriority);
    }

    @Test
    public void refusedPermissionsAndNoNetworkStopTheStart() {
        Host.connectivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Permissions are not granted here, so setup has to ask for them, and it does so with
        // request code 1.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        splash.onSurfaceCreated(GlStub.create("gpu", "none"), null);
        // The denied answer is fed back under the same code 1 and must end in a toast.
        splash.onRequestPermissionsResult(1, Host.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(decode(-8784609406504569805L), ShadowToast.getTextOfLatestToast());

        // Clearing the active network makes the next, granted answer fail on connectivity instead,
        // which shows a different toast.
        shadowOf(Host.app().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.onRequestPermissionsResult(1, Host.PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(decode(-8784607946215689165L), ShadowToast.getTextOfLatestToast());

        // Idling past the 2600 ms hold shows that neither failure led to the service being bound.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertFalse(serviceBound());
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() {
        Host.grantPermissions();
        Host.connectivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first press only shows a toast and keeps the activity open; an immediately following
        // second press finishes it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(decode(-8784619589872028621L), ShadowToast.getTextOfLatestToast());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
