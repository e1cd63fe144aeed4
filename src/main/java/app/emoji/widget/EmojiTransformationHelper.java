/*
 * Keeps a TextView's transformation method and input filters in step with one enabled flag. When
 * enabled, an EmojiTransformationMethod wraps the current method and the helper's own
 * EmojiInputFilter is appended; when disabled, the wrapper is peeled off and emoji filters are
 * dropped. setEnabled reapplies both to the view, while setAllCaps reapplies only the
 * transformation.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import textsupport.EmojiTextHelperBase;

public final class EmojiTransformationHelper extends EmojiTextHelperBase {
	public final TextView textView;
	/**
	 * One filter instance per helper; getFilters looks for it by identity, so repeated calls add
	 * it at most once.
	 */
	public final EmojiInputFilter filter;

	public boolean enabled;

	public EmojiTransformationHelper(final TextView textView) {
		super(10);
		this.textView = textView;
		this.enabled = true;
		this.filter = new EmojiInputFilter(this.textView);
	}

	@Override
	public final void setAllCaps(boolean allCaps) {
		// Only true reapplies the wrapping; false leaves the current transformation method as it
		// is.
		if (allCaps) {
			textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
		}
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
		textView.setFilters(getFilters(textView.getFilters()));
	}

	@Override
	public final TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
		if (enabled) {
			// A password transformation stays unwrapped, and so does an existing emoji wrapper, so
			// repeated calls never nest wrappers.
			return ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ?
					transformationMethod : new EmojiTransformationMethod(transformationMethod);
		} else {
			// Disabling removes one layer only and returns the method the wrapper was built
			// around.
			return (transformationMethod instanceof EmojiTransformationMethod) ?
					((EmojiTransformationMethod) transformationMethod)
							.wrappedMethod : transformationMethod;
		}
	}

	@Override
	public final InputFilter[] getFilters(InputFilter[] filters) {
		if (!enabled) {
			// if we are disabled, but have our filter instance added to filters array, we need to
			// remove it otherwise user filters might not see the correct CharSequence.
			// find the index of currentFilter
			final SparseArray<InputFilter> indicesToBeRemoved = new SparseArray<>(1);
			// Every EmojiInputFilter is collected, not just this helper's own; for example [A, E,
			// B] with E an emoji filter becomes [A, B], while an array holding none is returned as
			// the same object.
			for (int index = 0; index < filters.length; index++) {
				final InputFilter filter = filters[index];
				if (filter instanceof EmojiInputFilter) {
					indicesToBeRemoved.put(index, filter);
				}
			}
			if (indicesToBeRemoved.size() != 0) {
				final int currentLen = filters.length;
				final InputFilter[] tempFilters = new InputFilter[filters.length -
						indicesToBeRemoved.size()];
				int newIndex = 0;
				for (int oldIndex = 0; oldIndex < currentLen; oldIndex++) {
					if (indicesToBeRemoved.indexOfKey(oldIndex) < 0) {
						tempFilters[newIndex++] = filters[oldIndex];
					}
				}
				filters = tempFilters;
			}
			return filters;
		}

		final int len = filters.length;
		boolean contains = false;
		for (int i = 0; i < len; i++) {
			// If filter instance is equal to any of the filter, skip adding a new instance
			if (filters[i] == filter) {
				contains = true;
				break;
			}
		}
		if (!contains) {
			// expand filters array
			final InputFilter[] newFilters = new InputFilter[filters.length + 1];
			System.arraycopy(filters, 0, newFilters, 0, len);
			newFilters[len] = filter;
			filters = newFilters;
		}
		return filters;
	}
}
