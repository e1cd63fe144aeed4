/*
 * Wraps another TransformationMethod so that its output, or the raw source when nothing is
 * wrapped, is passed through EmojiCompat. Focus changes are forwarded unchanged to the wrapped
 * method.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Applies wrappedMethod (when there is one), then has EmojiCompat process the result once it has
 * loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
	public final TransformationMethod wrappedMethod;

	public EmojiTransformationMethod(final TransformationMethod transformationMethod) {
		this.wrappedMethod = transformationMethod;
	}

	@Override
	public final CharSequence getTransformation(final CharSequence source, final View view) {
		final CharSequence text = wrappedMethod == null ? source : wrappedMethod.getTransformation(source, view);
		// A null result, the layout editor's preview, or an EmojiCompat that has not finished
		// loading returns the text unprocessed instead of calling process.
		if (text == null || view.isInEditMode() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
			return text;
		}
		return EmojiCompat.get().process(text);
	}

	@Override
	public final void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused,
			final int direction, final Rect previouslyFocusedRect) {
		// With nothing wrapped, focus changes are simply dropped.
		if (wrappedMethod != null) {
			wrappedMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
		}
	}
}
