/*
 * Guards an EmojiTransformationHelper behind EmojiCompat.isConfigured: with no instance, filters
 * and transformation methods pass through unchanged and setAllCaps does nothing.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import textsupport.EmojiTextHelperBase;

// Delegates to EmojiTransformationHelper only once EmojiCompat has an instance
public final class EmojiTextViewHelper extends EmojiTextHelperBase {
    public final EmojiTransformationHelper helper;

    public EmojiTextViewHelper(final TextView textView) {
        super(10);
        this.helper = new EmojiTransformationHelper(textView);
    }

    @Override
    public final void setAllCaps(final boolean allCaps) {
        if(EmojiCompat.isConfigured())
            helper.setAllCaps(allCaps);
    }

    @Override
    public final boolean isEnabled() {
        return helper.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Without an instance only the flag is stored, leaving the TextView's filters and
        // transformation as they are; isEnabled still reports the stored flag, and later wrap or
        // filter calls honor it once EmojiCompat is configured.
        if(!EmojiCompat.isConfigured())
            helper.enabled = enabled;
        else helper.setEnabled(enabled);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if(!EmojiCompat.isConfigured())
            return transformationMethod;
        else return helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if(!EmojiCompat.isConfigured())
            return filters;
        else return helper.getFilters(filters);
    }
}
