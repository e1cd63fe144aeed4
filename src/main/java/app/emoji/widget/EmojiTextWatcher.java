package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * TextWatcher for EditText. It forwards text changes to EmojiCompat; while EmojiCompat is
 * still loading, an init callback is registered so the text is processed later.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Always false: it is derived from enabled, which is true at that point.
     */
    public final boolean bypassed;
    /**
     * Created on first need and reused, so repeated edits while loading hand EmojiCompat the same
     * callback object.
     */
    public EmojiInitCallback initCallback;
    public boolean enabled;

    /**
     * @param view editText
     */
    public EmojiTextWatcher(final EditText view) {
        this.editText = view;
        enabled = true;
        bypassed = !enabled;
    }

    /**
     * Runs only once EmojiCompat has loaded and for an attached view. The selection is read before
     * processing and set back afterward. A side at -1 is not restored, and a null editable gives -1
     * for both sides.
     */
    public static void reprocessText(final EditText editText, final int processingStatus) {
        if (processingStatus == EmojiCompat.LOAD_STATE_SUCCEEDED &&
                editText != null && editText.isAttachedToWindow()) {
            final Editable editable = editText.getEditableText();
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            final EmojiCompat emojiCompat = EmojiCompat.get();
            // A null editable gives an end of 0.
            emojiCompat.process(editable, 0, editable == null ? 0 : editable.length());
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count,
            final int after) {
        // intentional do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        if (editText.isInEditMode()) {
            return;
        }
        // Because bypassed is always false, skipping depends only on the enabled flag and on
        // whether an EmojiCompat instance exists.
        final boolean skip = !enabled || (!bypassed && !EmojiCompat.isConfigured());
        if (skip) {
            return;
        }
        // Only edits that do not shrink the text are processed. E.g. before=0, count=3 qualifies,
        // but before=3, count=1 does not.
        if (before <= count && charSequence instanceof Spannable) {
            final int emojiLoadState = EmojiCompat.get().getLoadState();
            switch (emojiLoadState) {
                case EmojiCompat.LOAD_STATE_SUCCEEDED:
                    final Spannable spannable = (Spannable) charSequence;
                    // Only the changed range from start to start + count is processed.
                    EmojiCompat.get().process(spannable, start, start + count);
                    break;
                case EmojiCompat.LOAD_STATE_LOADING:
                case EmojiCompat.LOAD_STATE_DEFAULT:
                    // reprocess the text once EmojiCompat is initialized
                    EmojiCompat.get().registerInitCallback(initCallback == null ? (initCallback = new EmojiInitCallback(editText)) : initCallback);
                    break;
                // Any other state leaves the text unprocessed.
                default:
                    return;
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }
}
