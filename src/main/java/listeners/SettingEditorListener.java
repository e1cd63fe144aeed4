/*
 * Saves one numeric settings field when the user confirms it with the Done or Next keyboard
 * action. The type chosen at construction picks the field and preference key: types 0 to 3 store
 * an int for chat position and size, and any other type stores a float font size. Each save echoes
 * the text into the fragment's field, writes the preference, then exports the settings through
 * StorageUtils; other actions return false.
 */
package listeners;

import static strings.StringDecoder.decode;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.jalronex.launcher.ui.fragment.SettingsPageFragment;

import app.net.StorageUtils;

public final class SettingEditorListener implements TextView.OnEditorActionListener {
    public final int type;
    public final SettingsPageFragment fragment;

    public SettingEditorListener(SettingsPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        switch(this.type) {
            case 0:
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.chatPosXField.setText(v.getText().toString());
                    var editor = fragment.preferences.edit();
                    // When the text equals the first decoded constant, the second decoded constant
                    // is parsed in its place; other text is parsed as given. Text that is not an
                    // integer makes parseInt throw NumberFormatException after the field was
                    // already set and before anything is stored.
                    editor.putInt(decode(-8784614255522646989L), Integer.parseInt(v.getText().toString().equals(decode(-8784614143853497293L)) ? decode(-8784614139558529997L) : v.getText().toString()));
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so it returns without waiting.
                    editor.apply();
                    StorageUtils.exportSettings(fragment.requireContext());
                    // true tells the TextView the action was handled, so its default Done or Next
                    // behavior does not run.
                    consumed = true;
                }
                break;
            case 1:
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.chatPosYField.setText(v.getText().toString());
                    var editor = fragment.preferences.edit();
                    editor.putInt(decode(-8784615140285909965L), Integer.parseInt(v.getText().toString().equals(decode(-8784614238342777805L)) ? decode(-8784614234047810509L) : v.getText().toString()));
                    editor.apply();
                    StorageUtils.exportSettings(fragment.requireContext());
                    consumed = true;
                }
                break;
            case 2:
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.chatSizeXField.setText(v.getText().toString());
                    var editor = fragment.preferences.edit();
                    editor.putInt(decode(-8784615209005386701L), Integer.parseInt(v.getText().toString().equals(decode(-8784615127401008077L)) ? decode(-8784615123106040781L) : v.getText().toString()));
                    editor.apply();
                    StorageUtils.exportSettings(fragment.requireContext());
                    consumed = true;
                }
                break;
            case 3:
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.chatSizeYField.setText(v.getText().toString());
                    var editor = fragment.preferences.edit();
                    editor.putInt(decode(-8784615002846956493L), Integer.parseInt(v.getText().toString().equals(decode(-8784615196120484813L)) ? decode(-8784615191825517517L) : v.getText().toString()));
                    editor.apply();
                    StorageUtils.exportSettings(fragment.requireContext());
                    consumed = true;
                }
                break;
            default:
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.fontSizeField.setText(v.getText().toString());
                    var editor = fragment.preferences.edit();
                    // This float branch falls back to 25.0 when the text equals the decoded
                    // constant, not to a decoded value; other text goes through parseFloat, which
                    // throws NumberFormatException on non-numeric input.
                    editor.putFloat(decode(-8784614156738399181L), v.getText().toString().equals(decode(-8784614354306894797L)) ? 25.0F : Float.parseFloat(v.getText().toString()));
                    editor.apply();
                    StorageUtils.exportSettings(fragment.requireContext());
                    consumed = true;
                }
        }
        return consumed;
    }
}
