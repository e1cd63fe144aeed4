/*
 * Runs the launch screen. After the package check it shows the name label, builds a message
 * handler with its messenger, attaches itself as renderer of a GL surface and makes sure three
 * permissions are granted, requesting them when any is missing. Once permissions are in place and
 * a network is present, proceedToNextStep schedules the next action after 2.5 s and touches the
 * external files and OBB directories. On the GL thread, onSurfaceCreated reads the renderer and
 * extension strings, sets StorageUtils.defaultPriority from them and posts an action back to the
 * UI thread. Back needs two presses within two seconds.
 */
package app.jalronex.launcher;

import strings.StringDecoder;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import app.jalronex.game.R;

import storage.Priority;
import app.net.StorageUtils;

import helpers.ActionRunnable;
import helpers.ConnectionCallback;
import app.update.SplashHandler;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import java.util.Arrays;

public class SplashActivity extends AppCompatActivity implements GLSurfaceView.Renderer {

    // Instance variables
    public GLSurfaceView surfaceView;
    /**
     * Default permission set; on Android 10 (API 29) and above, onCreate replaces it with a
     * different set before any check.
     */
    public String[] requiredPermissions = new String[]{StringDecoder.decode(-8784606610480860109L), StringDecoder.decode(-8784606915423538125L), StringDecoder.decode(-8784608178143923149L)};
    /**
     * Starts at zero, so the first back press only shows the toast.
     */
    public long lastBackPressTime = 0;


    /*
     * Init fields
     * */
    public SplashHandler messageHandler;
    public Messenger handlerMessenger, serviceMessenger;


    /*
     * Connection callback
     * */
    public final ConnectionCallback startCallback = new ConnectionCallback(this, 0);

    /**
     * A missing ConnectivityManager or no active network gives false; an active connection that is
     * still connecting already counts as available.
     */
    public final boolean isNetworkAvailable() {
        Log.i(StringDecoder.decode(-8784619439548173261L), StringDecoder.decode(-8784619375123663821L));
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(StringDecoder.decode(-8784619405188434893L));
        NetworkInfo activeNetworkInfo = null;

        if (connectivityManager != null)
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * When offline it stops at a toast, and this method itself schedules no retry. Otherwise it
     * posts ActionRunnable code 0 after 2500 ms on the calling thread, which is the UI thread for
     * both callers here.
     */
    public final void proceedToNextStep() {
        // Check for network connection
        if (!isNetworkAvailable()) {
            Toast.makeText(this, StringDecoder.decode(-8784607946215689165L), Toast.LENGTH_LONG).show();
            return;
        }

        // Keep the splash screen for 2.5 s
        new Handler().postDelayed(new ActionRunnable(this, 0), 2500);

        // Create data directory
        getExternalFilesDir(StringDecoder.decode(-8784609277655550925L));

        // Create obbs directory
        getObbDir();
    }

    @Override
    public final void onBackPressed() {
        // Example: presses 1500 ms apart close the activity, while presses 2500 ms apart show the
        // toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, StringDecoder.decode(-8784619589872028621L), Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Allow all
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // permitAll turns off StrictMode detection, including disk and network access, for this
        // thread from here on.
        super.onCreate(savedInstanceState);

        // Double check package name
        if (!StringDecoder.verifyPackage(this, this.getPackageName())) {
            Log.e(StringDecoder.decode(-8784608427252026317L), StringDecoder.decode(-8784608362827516877L));
            finish();
            // The return is required because finish() does not end onCreate; without it the
            // layout, GL surface and permission request would still be set up.
            return;
        }

        Log.i(StringDecoder.decode(-8784608564690979789L), StringDecoder.decode(-8784608500266470349L));

        // Inflated before the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_splash);

        ((MaterialTextView)findViewById(R.id.ahahaha)).setText(StorageUtils.nameLabel);

        // Create message handler
        messageHandler = new SplashHandler(this);
        handlerMessenger = new Messenger(messageHandler);

        // Attach the renderer to the GL surface
        surfaceView = findViewById(R.id.surface);
        // setRenderer starts the GL thread, so from here on onSurfaceCreated can run alongside the
        // rest of onCreate and the permission flow.
        surfaceView.setRenderer(this);

        // Check permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            requiredPermissions = new String[]{StringDecoder.decode(-8784607611208240077L), StringDecoder.decode(-8784607748647193549L), StringDecoder.decode(-8784607808776735693L)};

        // Stops at the first permission not granted; result stays true only if every entry of the
        // current array is granted.
        boolean result = true;
        for (String s : requiredPermissions) {
            if (ActivityCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }

        // Request code 1 ties the answer to the check in onRequestPermissionsResult.
        if (result)
            proceedToNextStep();
        else
            ActivityCompat.requestPermissions(this, requiredPermissions, 1);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are ignored.
        if (requestCode == 1) {
            // Every permission must be granted; an empty array, as from a cancelled dialog, counts
            // as denied.
            if (grantResults.length > 0 && Arrays.stream(grantResults).allMatch(r -> r == PackageManager.PERMISSION_GRANTED)) {
                proceedToNextStep();
            } else {
                Toast.makeText(this, StringDecoder.decode(-8784609406504569805L), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs on the GL thread, not the UI thread, which is why the follow-up action is handed to
     * runOnUiThread at the end.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Initial info
        String renderer = gl.glGetString(GL10.GL_RENDERER);
        Log.i(StringDecoder.decode(-8784609367849864141L), StringDecoder.decode(-8784609578303261645L)+renderer);

        String glExtensions = gl.glGetString(GL10.GL_EXTENSIONS);
        // contains is called on glExtensions below, so the driver must return a string here. The
        // checks run in order and the first match wins; for example, a string containing both the
        // first and the second searched names gives HIGH.
        Log.i(StringDecoder.decode(-8784609496698883021L), StringDecoder.decode(-8784609672792542157L)+glExtensions);

        // Pick the priority from the supported GL extensions
        if (glExtensions.contains(StringDecoder.decode(-8784609616957967309L)))
            StorageUtils.defaultPriority = Priority.HIGH;
        else if (glExtensions.contains(StringDecoder.decode(-8784608650590325709L)))
            StorageUtils.defaultPriority = Priority.NORMAL;
        else if (glExtensions.contains(StringDecoder.decode(-8784608788029279181L)))
            StorageUtils.defaultPriority = Priority.NORMAL;
        else if (glExtensions.contains(StringDecoder.decode(-8784608925468232653L)))
            StorageUtils.defaultPriority = Priority.NORMAL;
        else
            StorageUtils.defaultPriority = Priority.LOW;
        Log.i(StringDecoder.decode(-8784609037137382349L), StringDecoder.decode(-8784619143195429837L)+StorageUtils.defaultPriority.name());

        // Error checking
        int error = gl.glGetError();
        // glGetError returns one pending error code; an error is only logged and does not stop the
        // flow.
        if (error != GL10.GL_NO_ERROR) {
            Log.e(StringDecoder.decode(-8784619199030004685L), StringDecoder.decode(-8784619134605495245L)+error);
        }

        // Only continue when surface creation completes
        runOnUiThread(new ActionRunnable(this, 1));
    }

    /**
     * Size changes and frame drawing need no work; the surface serves only the one-time query in
     * onSurfaceCreated.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public final void onDrawFrame(GL10 gl) {

    }
}
