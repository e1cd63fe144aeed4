/*
 * Adds SettingsPageFragment to a bare FragmentActivity and drives its six switches, the FPS limit
 * group, the chat-lines plus and minus buttons, and five number fields. assertValues checks each
 * value in three places: SharedPreferences, the views, and a JSON export file in the app's
 * external files folder. The main test changes everything, opens a fresh page to see the values
 * come back from preferences, then presses restore and expects the defaults on the same page and
 * on a new one. Before each test a preference that the export also reads is seeded with "0", so
 * the export can finish.
 */
package app.jalronex.launcher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static strings.StringDecoder.decode;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.jalronex.game.R;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageFragmentTest {
    // Number fields in the page's order (font size, chat X, chat Y, chat size X, chat size Y):
    // stored key, exported key, typed value, default.
    private static final long[] KEYS = {-8784614156738399181L, -8784614255522646989L, -8784615140285909965L, -8784615209005386701L, -8784615002846956493L};
    private static final long[] EXPORTED = {-8784604411457604557L, -8784604566076427213L, -8784597161552808909L, -8784597316171631565L, -8784597462200519629L};
    private static final String[] TYPED = {"30.5", "120", "20", "500", "200"};
    /**
     * These are the values shown after restore; "25.0" keeps its decimal because font size is
     * shown as a float.
     */
    private static final String[] DEFAULTS = {"25.0", "100", "10", "400", "150"};
    private static final long FPS = -8784605218911456205L, FPS_EXPORTED = -8784605296220867533L;
    private static final long LINES = -8784604261133749197L, LINES_EXPORTED = -8784604351328062413L;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void gameFileWithItsNumber() {
        // The export also reads a file that only the game writes; its number must parse, else the
        // export aborts.
        context.getSharedPreferences(decode(-8784602732125391821L), 0).edit().putString(decode(-8784602156599774157L), "0").commit();
    }

    private static SettingsPageFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsPageFragment page = new SettingsPageFragment();
        // A plain commit is queued, and the idle that follows runs it, so the page's views exist
        // on return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static MaterialSwitch[] switches(SettingsPageFragment page) {
        // All six switches start and end in the same state, so assertValues can check them against
        // a single flag.
        return new MaterialSwitch[] {page.timestampSwitch, page.fastConnectSwitch, page.voiceSwitch, page.displayFpsSwitch, page.cleoAmlSwitch, page.modifySwitch};
    }

    private static TextView[] fields(SettingsPageFragment page) {
        return new TextView[] {page.fontSizeField, page.chatPosXField, page.chatPosYField, page.chatSizeXField, page.chatSizeYField};
    }

    /** Checks the stored, shown and exported values of every control but the switches' export. */
    private void assertValues(SettingsPageFragment page, boolean on, int fps, int lines, String[] numbers) throws Exception {
        SharedPreferences prefs = page.preferences;
        File file = new File(context.getExternalFilesDir(decode(-8784602607571340237L)), decode(-8784602611866307533L));
        // The export is read back from the written file and two nested objects deep, by decoded
        // names.
        JSONObject export = new JSONObject(new String(Files.readAllBytes(file.toPath())))
                .getJSONObject(decode(-8784602921103952845L)).getJSONObject(decode(-8784602216729316301L));
        for (MaterialSwitch s : switches(page))
            assertEquals(on, s.isChecked());
        // Passing !on as the default makes a missing key fail whichever state is expected.
        assertEquals(on, prefs.getBoolean(decode(-8784615604142377933L), !on));
        assertEquals(fps, prefs.getInt(decode(FPS), 0));
        assertEquals(fps, export.getInt(decode(FPS_EXPORTED)));
        // Any FPS value other than 120 expects the 60 button to be checked.
        assertEquals(fps == 120 ? R.id.fpslimit_120 : R.id.fpslimit_60, page.fpsLimitGroup.getCheckedButtonId());
        assertEquals(lines, prefs.getInt(decode(LINES), 0));
        assertEquals(lines, export.getInt(decode(LINES_EXPORTED)));
        assertEquals(String.valueOf(lines), page.chatStringsButton.getText().toString());
        // A delta of 0 works because 30.5 and 25.0 are exact in float and in double.
        assertEquals(Float.parseFloat(numbers[0]), prefs.getFloat(decode(KEYS[0]), 0f), 0f);
        assertEquals(Float.parseFloat(numbers[0]), export.getDouble(decode(EXPORTED[0])), 0);
        for (int i = 0; i < 5; i++) {
            assertEquals(numbers[i], fields(page)[i].getText().toString());
            // Index 0 is skipped for the integer reads because font size is stored and exported as
            // a float, checked above.
            if (i > 0) {
                assertEquals(Integer.parseInt(numbers[i]), prefs.getInt(decode(KEYS[i]), 0));
                assertEquals(Integer.parseInt(numbers[i]), export.getInt(decode(EXPORTED[i])));
            }
        }
    }

    @Test
    public void everyControlIsStoredShownAgainExportedAndRestored() throws Exception {
        SettingsPageFragment page = show();
        // One click on each switch turns it on from its default, which restore later turns back
        // off.
        for (MaterialSwitch s : switches(page))
            s.performClick();
        page.fpsLimitGroup.findViewById(R.id.fpslimit_120).performClick();
        // Two plus presses and one minus move the chat lines from the default 5 to 6, the value
        // checked below.
        page.chatPlusButton.performClick();
        page.chatPlusButton.performClick();
        page.chatMinusButton.performClick();
        for (int i = 0; i < 5; i++) {
            fields(page)[i].setText(TYPED[i]);
            // Typing alone already stores the value, which is shown by the key being present right
            // after setText.
            assertTrue(page.preferences.contains(decode(KEYS[i])));
            // The done action stores the field again (the typed value is dropped first to tell).
            page.preferences.edit().remove(decode(KEYS[i])).commit();
            fields(page)[i].onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        // The expected values are 120 from the button pressed above and 6 from 5 + 2 - 1.
        assertValues(page, true, 120, 6, TYPED);

        // A new activity and fragment must show the same values, read back from the stored
        // preferences.
        page = show();
        assertValues(page, true, 120, 6, TYPED);

        page.requireView().findViewById(R.id.restore_button).performClick();
        assertValues(page, false, 60, 5, DEFAULTS);
        // After restore, a freshly shown page also reads the defaults, so restore wrote them to
        // preferences and not just to the views.
        assertValues(show(), false, 60, 5, DEFAULTS);
    }

    @Test
    public void modifySwitchTurnedOnWarnsAndTheButtonClosesTheWarning() {
        SettingsPageFragment page = show();
        // Turning the modify switch on shows an AlertDialog with a warning.
        page.modifySwitch.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        page.modifySwitch.performClick();
        // The second click turns the switch off and shows no new dialog, so the warning appears
        // only when the switch is turned on.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
