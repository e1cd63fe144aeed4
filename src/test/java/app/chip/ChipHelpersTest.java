/*
 * Checks the chip font callback in its two modes under Robolectric. Built with a Chip, a retrieved
 * font makes the chip request layout while both the chip's text and its drawable's text stay the
 * same. Built with a TextDrawableHelper and its ChipDrawable, each asynchronous delivery or
 * failure tells the drawable's delegate that its size changed, but a synchronous delivery does
 * not.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper;

import app.jalronex.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipHelpersTest {
    /**
     * The chip style and its attributes are resolved through this context wrapped in the app's
     * theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SAMP);

    private ChipDrawable drawable() {
        return ChipDrawable.createFromAttributes(context, null, com.google.android.material.R.attr.chipStyle, 0);
    }

    @Test
    public void fontCallbackRelaysChipOutWithItsDrawablesText() {
        Chip chip = new Chip(context);
        chip.setText("Lite");
        // Laying the chip out first clears any pending layout request, so the isLayoutRequested
        // check below sees only the request the callback raises.
        chip.layout(0, 0, 100, 40);
        new ChipFontCallback(chip, 0).onFontRetrieved(Typeface.DEFAULT_BOLD, false);
        assertTrue(chip.isLayoutRequested());
        assertEquals("Lite", chip.getText().toString());
        assertEquals("Lite", ((ChipDrawable) chip.getChipDrawable()).getText().toString());
    }

    @Test
    public void fontCallbackOfHelperResizesItsDrawableUnlessDeliveredSynchronously() {
        ChipDrawable owner = drawable();
        int[] sizeChanges = { 0 };
        owner.setDelegate(() -> sizeChanges[0]++);
        ChipFontCallback callback = new ChipFontCallback(new TextDrawableHelper(owner), owner);

        // A synchronous delivery (true) leaves the count at 0. The asynchronous delivery and the
        // failure each add one, giving 1 and then 2.
        callback.onFontRetrieved(Typeface.DEFAULT, true);
        assertEquals(0, sizeChanges[0]);
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        assertEquals(1, sizeChanges[0]);
        callback.onFontRetrievalFailed(-3);
        assertEquals(2, sizeChanges[0]);
    }
}
