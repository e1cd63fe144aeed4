package textsupport;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Base of the emoji TextView helpers, told apart by kind; on its own it leaves the transformation
 * method and the filters as they are.
 */
public class EmojiTextHelperBase {

    public final int kind;

    public EmojiTextHelperBase(final int kind) {
        this.kind = kind;
    }

    public void setAllCaps(final boolean allCaps) {
    }

    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(final boolean enabled) {
    }

    public TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public InputFilter[] getFilters(final InputFilter[] filters) {
        return filters;
    }
}
