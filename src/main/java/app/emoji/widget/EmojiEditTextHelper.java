/*
 * Attaches emoji processing to one EditText: the constructor registers an EmojiTextWatcher and
 * installs a shared editable factory, and the wrap methods let the owning view route its input
 * connection and key listener through emoji-aware wrappers. applyEnabled flips the watcher's
 * enabled flag and, when turning it on, reprocesses the whole text.
 */
package app.emoji.widget;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import helpers.EmojiHelperBase;

/**
 * Wires emoji support into an EditText.
 */
public final class EmojiEditTextHelper extends EmojiHelperBase {
	public final EmojiTextWatcher textWatcher;
	public final EditText editText;

	public EmojiEditTextHelper(final EditText editText) {
		super(8);
		this.editText = editText;
		this.textWatcher = new EmojiTextWatcher(editText);
		editText.addTextChangedListener(this.textWatcher);
		// lazily create the shared editable factory
		if (EmojiEditableFactory.instance == null) {
			synchronized (EmojiEditableFactory.instanceLock) {
				if (EmojiEditableFactory.instance == null) {
					EmojiEditableFactory.instance = new EmojiEditableFactory();
				}
			}
		}
		editText.setEditableFactory(EmojiEditableFactory.instance);
	}

	public final InputConnection wrapInputConnection(final InputConnection inputConnection,
                                        final EditorInfo outAttrs) {
		// do not wrap same instance twice
		if (inputConnection instanceof EmojiInputConnection) {
			return inputConnection;
		}
		return new EmojiInputConnection(editText, inputConnection, outAttrs);
	}

	public final KeyListener wrapKeyListener(final KeyListener keyListener) {
		// do not wrap if same type
		if (keyListener instanceof EmojiKeyListener) {
			return keyListener;
		}
		// nothing to wrap
		if (keyListener == null) {
			return null;
		}
		// do not wrap
		if (keyListener instanceof NumberKeyListener) {
			return keyListener;
		}
		return new EmojiKeyListener(keyListener);
	}

	public final void applyEnabled(final boolean enabled) {
		// Only a real change has any effect: a pending init callback is dropped, and when turning
		// on, reprocessText runs, which does nothing unless EmojiCompat has loaded and the view is
		// attached to a window.
		if (textWatcher.enabled != enabled) {
			// unregister a pending init callback
			if (textWatcher.initCallback != null) {
				EmojiCompat.get().unregisterInitCallback(textWatcher.initCallback);
			}
			textWatcher.enabled = enabled;
			if (enabled) {
				EmojiTextWatcher.reprocessText(textWatcher.editText, EmojiCompat.get().getLoadState());
			}
		}
	}
}
