/*
 * Handles the settings page's restore and chat-line stepper buttons by writing to the fragment's
 * SharedPreferences and refreshing the shown values, then exporting the settings through
 * StorageUtils.
 */
package listeners;

import static strings.StringDecoder.decode;

import android.content.SharedPreferences;
import android.view.View;

import app.jalronex.launcher.ui.fragment.SettingsPageFragment;

import app.net.StorageUtils;

/**
 * type picks the button: 0 restore (stores the defaults that loadSettings falls back to and shows
 * them again), 1 chat lines one less, 2 chat lines one more. Every click ends with an export.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsPageFragment fragment;

    public ButtonClickListener(SettingsPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = this.fragment.preferences.edit();
        // Restore sets six boolean keys to false and seven numeric keys to fixed values in one
        // editor. All of them are applied together before loadSettings reads them back.
        if (this.type == 0) {
            editor.putBoolean(decode(-8784616969941978061L), false);
            editor.putBoolean(decode(-8784615651387018189L), false);
            editor.putBoolean(decode(-8784615767351135181L), false);
            editor.putBoolean(decode(-8784615715811527629L), false);
            editor.putBoolean(decode(-8784615513948064717L), false);
            editor.putBoolean(decode(-8784615604142377933L), false);
            editor.putInt(decode(-8784605218911456205L), 60);
            editor.putInt(decode(-8784604261133749197L), 5);
            editor.putFloat(decode(-8784614156738399181L), 25f);
            editor.putInt(decode(-8784614255522646989L), 100);
            editor.putInt(decode(-8784615140285909965L), 10);
            editor.putInt(decode(-8784615209005386701L), 400);
            editor.putInt(decode(-8784615002846956493L), 150);
            editor.apply();
            this.fragment.loadSettings();
        } else {
            // The stepper reads the current count, with the same default of 5 that restore writes,
            // and adds -1 for type 1 or +1 for any other type, so 5 becomes 4 or 6. The result is
            // stored as is, with no clamp in this method.
            int lines = this.fragment.preferences.getInt(decode(-8784604261133749197L), 5) + (this.type == 1 ? -1 : 1);
            editor.putInt(decode(-8784604261133749197L), lines);
            editor.apply();
            // The label is set straight from the new count instead of reloading every setting
            // through loadSettings.
            this.fragment.chatStringsButton.setText(String.valueOf(lines));
        }
        StorageUtils.exportSettings(this.fragment.requireContext());
    }
}
