/*
 * Checks MainActivity under Robolectric, opened the way the splash opens it, with a decoded extra.
 * The tests cover the starting page, each bottom button's page and selection state, and quiet
 * finishing on any other extra. They also cover the retry delays after failed ad loads and the
 * two-press back exit. The tests read navController and lastBackPressTime on the activity
 * directly, and measure delays on the main looper.
 */
package app.jalronex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import app.jalronex.game.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The main screen as the splash starts it, with its extra. */
    static MainActivity open(final String value) {
        // The extra's value decides whether the activity proceeds; open() passes the decoded value
        // it accepts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(decode(-8784609303425354701L), value);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static MainActivity open() {
        return open(decode(-8784609213231041485L));
    }

    @Test
    public void opensOnTheInformationPageAndEachButtonShowsItsPage() {
        // no servers to list, whatever keys an earlier test's update reply left
        UpdateService.keys = new String[0];
        MainActivity activity = open();
        assertEquals(R.id.information_page_fragment, activity.navController.getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.tienda_button));

        // button, its page, a view only that page has
        int[][] pages = {
                {R.id.play_button, R.id.servers_page_fragment, R.id.servers_list},
                {R.id.settings_button, R.id.settings_page_fragment, R.id.restore_button},
                {R.id.home_button, R.id.information_page_fragment, R.id.tienda_button}};
        // For each button: click it, then check that its page is current, that the page's own view
        // exists, and that only that button is selected.
        for (int[] page : pages) {
            activity.findViewById(page[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page[1], activity.navController.getCurrentDestination().getId());
            assertNotNull(activity.findViewById(page[2]));
            for (int[] other : pages) {
                // other == page compares the arrays by identity, so it is true only for the row
                // just clicked.
                assertEquals(other == page, activity.findViewById(other[0]).isSelected());
            }
        }
    }

    @Test
    public void aWrongExtraFinishesQuietly() {
        // With any other value the activity finishes without setting its content, so no nav host
        // is found.
        MainActivity activity = open("other");
        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.nav_host_fragment));
    }

    @Test
    public void failedAdLoadsRetryAfterDoublingDelaysThatALoadResets() {
        MainActivity activity = open(); // onCreate's load has failed once: a retry is due
        // Each failed retry doubles the delay to 4, 8, 16, 32 and then 64 s, and the next failure
        // stays at 64 s, so 64 is the cap.
        for (long seconds : new long[] {4, 8, 16, 32, 64, 64}) {
            shadowOf(Looper.getMainLooper()).runToNextTask(); // the retry loads, and fails, again
            assertEquals(TimeUnit.SECONDS.toMillis(seconds), nextDelay());
        }
        // A successful load resets the delay, so the next failure schedules its retry after 2000
        // ms, the start of the sequence.
        activity.onAdLoaded(null);
        activity.onAdLoadFailed(null, null);
        assertEquals(2000, nextDelay());
    }

    private static long nextDelay() {
        // The time from now until the main looper's next scheduled task.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void theFirstBackPressStaysAndASecondWithinTwoSecondsLeaves() {
        MainActivity activity = open();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The first press shows a toast with the decoded text instead of finishing.
        assertEquals(decode(-8784605476609493965L), ShadowToast.getTextOfLatestToast());

        activity.lastBackPressTime -= 2500; // the window has passed: the toast again
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A second press inside the 2-second window finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
