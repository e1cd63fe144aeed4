package listeners;

import static strings.StringDecoder.decode;

import app.jalronex.game.R;
import app.jalronex.launcher.ui.fragment.SettingsPageFragment;

import app.net.StorageUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Stores the fps limit of the button checked in the fps group (60, 90 or 120) and exports it.
 */
public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SettingsPageFragment fragment;

    public ToggleCheckedListener(SettingsPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button it unchecks; only the checked one is stored.
        if (!isChecked)
            return;
        int fps = checkedId == R.id.fpslimit_120 ? 120 : checkedId == R.id.fpslimit_90 ? 90 : 60;
        this.fragment.preferences.edit().putInt(decode(-8784605218911456205L), fps).apply();
        StorageUtils.exportSettings(this.fragment.requireContext());
    }
}
