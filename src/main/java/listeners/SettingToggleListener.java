/*
 * Persists a switch's checked state. Each type from 0 to 5 writes one boolean preference under its
 * own decoded key on the SettingsPageFragment given as target, then exports the settings through
 * StorageUtils. Type 5 also shows an alert dialog when switched on. Any other type treats the
 * target as a Chip and does nothing further.
 */
package listeners;

import static strings.StringDecoder.decode;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.jalronex.launcher.ui.fragment.SettingsPageFragment;

import com.google.android.material.chip.Chip;

import androidx.appcompat.app.AlertDialog;
import app.net.StorageUtils;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Declared as Object because its class depends on type: types 0 to 5 cast it to
     * SettingsPageFragment, so anything else passed with those types throws ClassCastException on
     * the first change.
     */
    public final Object target;

    public SettingToggleListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        switch(this.type) {
            case 0:
                SettingsPageFragment f = (SettingsPageFragment)this.target;
                SharedPreferences.Editor editor = f.preferences.edit();
                editor.putBoolean(decode(-8784616969941978061L), isChecked);
                // Each case builds its own editor and applies it before exporting, so the export
                // runs after the in-memory update.
                editor.apply();
                StorageUtils.exportSettings(f.requireContext());
                break;
            case 1:
                SettingsPageFragment f2 = (SettingsPageFragment)this.target;
                editor = f2.preferences.edit();
                editor.putBoolean(decode(-8784615651387018189L), isChecked);
                editor.apply();
                StorageUtils.exportSettings(f2.requireContext());
                break;
            case 2:
                SettingsPageFragment f3 = (SettingsPageFragment)this.target;
                editor = f3.preferences.edit();
                editor.putBoolean(decode(-8784615767351135181L), isChecked);
                editor.apply();
                StorageUtils.exportSettings(f3.requireContext());
                break;
            case 3:
                SettingsPageFragment f4 = (SettingsPageFragment)this.target;
                editor = f4.preferences.edit();
                editor.putBoolean(decode(-8784615715811527629L), isChecked);
                editor.apply();
                StorageUtils.exportSettings(f4.requireContext());
                break;
            case 4:
                SettingsPageFragment f5 = (SettingsPageFragment)this.target;
                editor = f5.preferences.edit();
                editor.putBoolean(decode(-8784615513948064717L), isChecked);
                editor.apply();
                StorageUtils.exportSettings(f5.requireContext());
                break;
            case 5:
                SettingsPageFragment f6 = (SettingsPageFragment)this.target;
                // The dialog appears only when the switch is turned on, but the preference below
                // is written in both states; builder.show does not wait for a button, so the value
                // is saved while the dialog is still showing.
                if(isChecked) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(f6.requireActivity());
                    builder.setTitle(decode(-8784614581940161485L));
                    builder.setMessage(decode(-8784615844660546509L));
                    // DialogClickListener(0) handles the positive button, and no negative button
                    // is set.
                    builder.setPositiveButton(decode(-8784615591257476045L), new DialogClickListener(0));
                    builder.show();
                }
                editor = f6.preferences.edit();
                editor.putBoolean(decode(-8784615604142377933L), isChecked);
                editor.apply();
                StorageUtils.exportSettings(f6.requireContext());
                break;
            default:
                // Chip calls its own listener itself (no public getter); only the cast is left.
                Chip chip = (Chip)this.target;
        }
    }
}
