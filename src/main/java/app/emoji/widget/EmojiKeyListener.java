/*
 * Decorates another KeyListener so key-down events are offered to EmojiCompat first; every other
 * call, including getInputType, goes straight to the wrapped listener.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

import helpers.EmojiHelperBase;

public final class EmojiKeyListener implements KeyListener {
	public final EmojiHelperBase helper;
	public final KeyListener delegate;

	public EmojiKeyListener(final KeyListener keyListener) {
		helper = new EmojiHelperBase(9);
		this.delegate = keyListener;
	}

	@Override
	public final int getInputType() {
		return delegate.getInputType();
	}

	@Override
	public final boolean onKeyDown(final View view, final Editable text,
			final int keyCode, final KeyEvent event) {
		// handleOnKeyDown can delete a whole emoji span on a delete key; when it returns true the
		// delegate never sees the event, so the text is not edited twice.
		boolean handled = EmojiCompat.handleOnKeyDown(text, keyCode, event);
		return (handled || delegate.onKeyDown(view, text, keyCode, event));
	}

	@Override
	public final boolean onKeyUp(final View view, final Editable text,
			final int keyCode, final KeyEvent event) {
		return delegate.onKeyUp(view, text, keyCode, event);
	}


	@Override
	public final boolean onKeyOther(final View view, final Editable text,
			final KeyEvent event) {
		return delegate.onKeyOther(view, text, event);
	}

	@Override
	public final void clearMetaKeyState(final View view, final Editable content, final int states) {
		delegate.clearMetaKeyState(view, content, states);
	}
}
