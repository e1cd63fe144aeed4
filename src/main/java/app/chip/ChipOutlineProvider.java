/*
 * Supplies a view's outline from a Chip's ChipDrawable. The drawable is looked up afresh on every
 * getOutline call, so the outline always follows the drawable the chip holds at that moment.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider
{
    /**
     * Source of the drawable; the view argument passed to getOutline is ignored.
     */
    public final Chip chip;
    
    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }
    
    @Override
    public final void getOutline(final View view, final Outline outline) {
        final ChipDrawable chipDrawable = (ChipDrawable)this.chip.getChipDrawable();
        // When the chip has no drawable, the outline is made fully transparent instead.
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
            return;
        }
        outline.setAlpha(0.0f);
    }
}
