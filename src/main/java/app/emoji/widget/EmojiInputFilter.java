package app.emoji.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Has EmojiCompat process the text put into its TextView once EmojiCompat has loaded; before
 * that, the text is kept as it is.
 */
public final class EmojiInputFilter implements InputFilter {
	public final TextView textView;

	public EmojiInputFilter(final TextView textView) {
		this.textView = textView;
	}

	@Override
	public final CharSequence filter(final CharSequence source, final int start, final int end,
			final Spanned dest, final int dstart, final int dend) {
		if (textView.isInEditMode() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
			return null;
		}
		final CharSequence text = source.subSequence(start, end);
		return EmojiCompat.get().process(text, 0, text.length());
	}
}
