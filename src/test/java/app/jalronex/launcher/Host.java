package app.jalronex.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the tests and the start: the placeholder permissions and connectivity
 * service, the game's package, and the update service bound for real.
 */
public final class Host {

    public static final String[] PERMISSIONS = {decode(-8784607611208240077L), decode(-8784607748647193549L),
            decode(-8784607808776735693L)};

    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    /** The connectivity service under the placeholder name the splash asks for. */
    public static void connectivity() {
        ShadowContextImpl context = Shadow.extract(app().getBaseContext());
        context.setSystemService(decode(-8784619405188434893L), app().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** The game, under both placeholder names the update check looks it up by. */
    public static void installGame(String version) {
        for (String name : new String[]{decode(-8784587910193253325L), decode(-8784589413431806925L)}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionName = version;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
    }

    public static UpdateService bindUpdateService() {
        UpdateService service = Robolectric.setupService(UpdateService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), UpdateService.class),
                service.onBind(null));
        return service;
    }

    /** Runs the main looper until the condition holds; the service and OkHttp work on their own threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }
}
