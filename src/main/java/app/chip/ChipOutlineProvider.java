package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import s.r_2;

public final class ChipOutlineProvider extends ViewOutlineProvider
{
    public final Chip chip;
    
    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }
    
    @Override
    public final void getOutline(final View view, final Outline outline) {
        final ChipDrawable chipDrawable = this.chip.g;
        // When the chip has no drawable, the outline comes from r_2.e instead.
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
            return;
        }
        r_2.e(outline);
    }
}
