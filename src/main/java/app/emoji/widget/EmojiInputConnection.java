/*
 * Wraps the keyboard's input connection for an EditText so deletions go through EmojiCompat first.
 * When EmojiCompat has loaded, it also lets EmojiCompat add its details to the EditorInfo extras
 * handed to the keyboard. The two delete methods share one pattern and differ only in whether the
 * lengths count code points.
 */
package app.emoji.widget;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import textsupport.EmojiTextHelperBase;

public final class EmojiInputConnection extends InputConnectionWrapper {
	public final EmojiTextHelperBase emojiHelper;
	public final TextView textView;

	public EmojiInputConnection(final EditText textView, final InputConnection inputConnection,
			final EditorInfo outAttrs) {
		// Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
		// connection.
		super(inputConnection, false);
		this.emojiHelper = new EmojiTextHelperBase(9);
		this.textView = textView;
		// Editor info is changed only when an EmojiCompat instance exists and has loaded. A null
		// extras is given an empty Bundle first.
		if (EmojiCompat.isConfigured()) {
			final EmojiCompat emojiCompat = EmojiCompat.get();
			boolean isInitialized = emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED;
			if (isInitialized && outAttrs != null) {
				if (outAttrs.extras == null) {
					outAttrs.extras = new Bundle();
				}
				emojiCompat.updateEditorInfo(outAttrs);
			}
		}
	}

	@Override
	public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
		final Editable editable = textView.getEditableText();
		// The || short-circuits: when EmojiCompat handled the deletion, for example by removing a
		// whole emoji span, the wrapped connection is not called; otherwise the plain delete runs.
		return EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false) ||
				super.deleteSurroundingText(beforeLength, afterLength);
	}

	@Override
	public final boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
		final Editable editable = textView.getEditableText();
		return EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true) ||
				super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
	}
}
