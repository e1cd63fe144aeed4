package app.emoji.widget;

import android.text.Editable;

/**
 * The Editable.Factory that every EmojiEditTextHelper installs; created once under instanceLock.
 */
public final class EmojiEditableFactory extends Editable.Factory {
	public static final Object instanceLock = new Object();
	public static volatile EmojiEditableFactory instance;
}
