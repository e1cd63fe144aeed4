/*
 * Hosts the main navigation screen. It refuses to start unless the launching intent carries an
 * expected extra and the package check passes. Otherwise it inflates the layout and gives each of
 * three image buttons a listener that receives the other two buttons and an index. It then loads a
 * banner ad: a failed load schedules a retry with a growing delay, and a successful load resets
 * the counter those delays come from. Back needs two presses within two seconds to close the
 * screen.
 */
package app.jalronex.launcher;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import strings.StringDecoder;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.jalronex.game.R;

import helpers.ActionRunnable;
import helpers.ButtonClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements MaxAdListener, MaxAdViewAdListener {

    public NavController navController;
    /**
     * Zero at start, so the first back press always falls into the toast branch.
     */
    public long lastBackPressTime = 0;

    /**
     * Consecutive failed banner loads; it sets the exponent of the retry delay and returns to zero
     * on a successful load.
     */
    public int adRetryCount = 0;

    @Override
    public final void onBackPressed() {
        // Example: a press 1500 ms after the previous toast finishes the activity, while one 2500
        // ms after shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, StringDecoder.decode(-8784605476609493965L), Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Both checks end the activity early when they fail.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry the extra checked below, since its value is the receiver
        // of equals.
        super.onCreate(savedInstanceState);
        // Only continue when started with the expected extra
        if (!getIntent().getStringExtra(StringDecoder.decode(-8784609303425354701L)).equals(StringDecoder.decode(-8784609213231041485L))) {
            Log.e(StringDecoder.decode(-8784605918991125453L), StringDecoder.decode(-8784606103674719181L));
            finish();
            // The return matters because finish() does not stop this method; without it the
            // layout, listeners and ad load would still be set up.
            return;
        }

        // Double check package name
        if(!StringDecoder.verifyPackage(this,this.getPackageName())) {
            Log.e(StringDecoder.decode(-8784606232523738061L), StringDecoder.decode(-8784606271178443725L));
            finish();
            return;
        }

        Log.i(StringDecoder.decode(-8784606369962691533L), StringDecoder.decode(-8784606408617397197L));

        // Must come before findNavController and the findViewById calls, which look up views in
        // this layout.
        setContentView(R.layout.activity_main);

        // Setup navigation controller
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Buttons
        ShapeableImageView home_button = findViewById(R.id.home_button);
        ShapeableImageView play_button = findViewById(R.id.play_button);
        ShapeableImageView settings_button = findViewById(R.id.settings_button);

        // Listeners
        home_button.setOnClickListener(new ButtonClickListener(this, play_button, settings_button, home_button, 0));
        // As with the home button, each listener receives the two other buttons, then its own,
        // then its index (0 home, 1 play, 2 settings).
        play_button.setOnClickListener(new ButtonClickListener(this, home_button, settings_button, play_button, 1));
        settings_button.setOnClickListener(new ButtonClickListener(this, home_button, play_button, settings_button, 2));

        // Banner: failed loads come back to onAdLoadFailed, which retries
        MaxAdView adView = findViewById(R.id.adView);
        // The listener is registered before loadAd so that the first result already reaches
        // onAdLoaded or onAdLoadFailed.
        adView.setListener(this);
        adView.loadAd();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Resets the backoff so a later failure starts again at a 2 s delay.
        adRetryCount = 0;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponentially higher delays up to a maximum of 64 seconds
        adRetryCount++;
        // The exponent is capped at 6: a count of 1 gives 2 s and 3 gives 8 s, while 6 and every
        // later count give 2^6 = 64 s.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adRetryCount)));

        // The Handler binds to the calling thread's looper, and ActionRunnable with code 11 runs
        // there once the delay has elapsed.
        new Handler().postDelayed(new ActionRunnable(this, 11), retryDelay);
    }

    /**
     * Display, click, expand and collapse events need no action here.
     */
    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        throw null;
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        throw null;
    }

    @Override
    public final void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(final MaxAd ad) {
    }
}
