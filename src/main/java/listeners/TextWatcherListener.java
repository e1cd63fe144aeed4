/*
 * Persists each edit of a settings text field as soon as the text changes. afterTextChanged parses
 * the new text, stores it under the key that type selects, applies the edit and exports the
 * settings; the other two TextWatcher callbacks do nothing.
 */
package listeners;

import static strings.StringDecoder.decode;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import app.jalronex.launcher.ui.fragment.SettingsPageFragment;

import app.net.StorageUtils;

/**
 * type picks the field: 0 font size, 1 chat X, 2 chat Y, 3 chat size X, 4 chat size Y. Every change
 * of the text is stored under the key and by the rule SettingEditorListener uses, then exported.
 */
public final class TextWatcherListener implements TextWatcher {
    public final int type;
    public final SettingsPageFragment fragment;

    public TextWatcherListener(SettingsPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        SharedPreferences.Editor editor = this.fragment.preferences.edit();
        switch (this.type) {
            case 0:
                // Font size is stored as a float. When the text equals one StringDecoder constant,
                // the default 25.0 is stored instead of parsing the text.
                editor.putFloat(decode(-8784614156738399181L), text.equals(decode(-8784614354306894797L)) ? 25.0F : Float.parseFloat(text));
                break;
            case 1:
                // Integer fields parse either the text or, when the text equals one StringDecoder
                // constant, a second constant in its place. Text that is not an integer makes
                // parseInt throw NumberFormatException out of this callback.
                editor.putInt(decode(-8784614255522646989L), Integer.parseInt(text.equals(decode(-8784614143853497293L)) ? decode(-8784614139558529997L) : text));
                break;
            case 2:
                editor.putInt(decode(-8784615140285909965L), Integer.parseInt(text.equals(decode(-8784614238342777805L)) ? decode(-8784614234047810509L) : text));
                break;
            case 3:
                editor.putInt(decode(-8784615209005386701L), Integer.parseInt(text.equals(decode(-8784615127401008077L)) ? decode(-8784615123106040781L) : text));
                break;
            // Any type outside 0 to 3, including 4, lands here and writes the chat size Y key.
            default:
                editor.putInt(decode(-8784615002846956493L), Integer.parseInt(text.equals(decode(-8784615196120484813L)) ? decode(-8784615191825517517L) : text));
        }
        editor.apply();
        StorageUtils.exportSettings(this.fragment.requireContext());
    }
}
