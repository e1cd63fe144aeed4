package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;

import java.lang.ref.WeakReference;

/**
 * One callback type serves two targets. With kind 0 the target is a Chip. With any other kind it
 * is a TextDrawableHelper, whose ChipDrawable delegate is kept here (the helper's own is private).
 */
public final class ChipFontCallback extends TextAppearanceFontCallback
{
    public final int kind;
    public final Object target;
    public final WeakReference<TextDrawableDelegate> delegate;
    
    public ChipFontCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = null;
    }

    public ChipFontCallback(final TextDrawableHelper target, final TextDrawableDelegate delegate) {
        this.kind = 1;
        this.target = target;
        this.delegate = new WeakReference<>(delegate);
    }
    
    @Override
    public final void onFontRetrievalFailed(final int reason) {
        // Kind 0 ignores this callback. Other kinds mark the waiter and refresh the drawable.
        switch (this.kind) {
            case 0:
                return;
            default: {
                final TextDrawableHelper fontWaiter = (TextDrawableHelper)this.target;
                fontWaiter.setTextSizeDirty(true);
                final TextDrawableDelegate drawableOwner = this.delegate.get();
                // The owner may be gone. In that case only the flag is set.
                if (drawableOwner != null) {
                    final ChipDrawable chipDrawable = (ChipDrawable)drawableOwner;
                    chipDrawable.onTextSizeChange();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onFontRetrieved(final Typeface typeface, final boolean synchronous) {
        switch (this.kind) {
            case 0: {
                final Chip chip = (Chip)this.target;
                // A Chip's drawable never draws text (Chip.setChipDrawable clears that flag), so this
                // re-applies the chip's current text, and the chip is laid out and redrawn with the
                // new typeface.
                chip.setText(chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // For kinds other than 0, a synchronous delivery changes nothing. The flag stays
                // unset and no redraw happens.
                if (!synchronous) {
                    final TextDrawableHelper fontWaiter = (TextDrawableHelper)this.target;
                    fontWaiter.setTextSizeDirty(true);
                    final TextDrawableDelegate drawableOwner = this.delegate.get();
                    if (drawableOwner != null) {
                        final ChipDrawable chipDrawable = (ChipDrawable)drawableOwner;
                        chipDrawable.onTextSizeChange();
                    }
                }
                return;
            }
        }
    }
}
