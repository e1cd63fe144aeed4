package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import m.a_2;

import z3.h_2;
import z3.i_2;

/**
 * One callback type serves two targets. With kind 0 the target is a Chip. With any other kind it
 * is an i_2 whose owner is a ChipDrawable.
 */
public final class ChipFontCallback extends a_2
{
    public final int kind;
    public final Object target;
    
    public ChipFontCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void h(final int reason) {
        // Kind 0 ignores this callback. Other kinds mark the waiter and refresh the drawable.
        switch (this.kind) {
            case 0:
                return;
            default: {
                final i_2 fontWaiter = (i_2)this.target;
                fontWaiter.d = true;
                final h_2 drawableOwner = (h_2)fontWaiter.e.get();
                // The owner may be gone. In that case only the flag is set.
                if (drawableOwner != null) {
                    final ChipDrawable chipDrawable = (ChipDrawable)drawableOwner;
                    chipDrawable.u();
                    chipDrawable.invalidateSelf();
                }
                return;
            }
        }
    }
    
    @Override
    public final void j(final Typeface typeface, final boolean synchronous) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final Chip chip = (Chip)this.target;
                final ChipDrawable chipDrawable = chip.g;
                CharSequence text;
                // When T0 is set, the drawable's G text is re-applied instead of the chip's
                // current text. Either way the chip is laid out and redrawn with the new typeface.
                if (chipDrawable.T0) {
                    text = chipDrawable.G;
                }
                else {
                    text = chip.getText();
                }
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // For kinds other than 0, a synchronous delivery changes nothing. The flag stays
                // unset and no redraw happens.
                if (!synchronous) {
                    final i_2 fontWaiter = (i_2)this.target;
                    fontWaiter.d = true;
                    final h_2 drawableOwner = (h_2)fontWaiter.e.get();
                    if (drawableOwner != null) {
                        final ChipDrawable chipDrawable = (ChipDrawable)drawableOwner;
                        chipDrawable.u();
                        chipDrawable.invalidateSelf();
                    }
                }
                return;
            }
        }
    }
}
