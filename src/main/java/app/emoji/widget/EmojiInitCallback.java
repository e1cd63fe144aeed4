package app.emoji.widget;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Reprocesses its EditText's text once EmojiCompat has loaded. Holds the EditText weakly.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback {
	public final WeakReference<EditText> editText;

	public EmojiInitCallback(final EditText editText) {
		this.editText = new WeakReference<>(editText);
	}

	@Override
	public final void onInitialized() {
		EmojiTextWatcher.reprocessText(editText.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
	}
}
