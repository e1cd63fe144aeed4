/*
 * Builds the settings page over a private SharedPreferences file. onCreateView opens the
 * preferences, looks up every control, calls StorageUtils.exportSettings, fills the controls with
 * loadSettings, and only then attaches listeners. Because the listeners are attached after
 * loading, the values loadSettings sets never reach them as changes. Each listener gets this
 * fragment and a numeric index and works through the public fields.
 */
package app.jalronex.launcher.ui.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.jalronex.game.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import app.net.StorageUtils;

import listeners.ButtonClickListener;
import listeners.SettingEditorListener;
import listeners.SettingToggleListener;
import listeners.TextWatcherListener;
import listeners.ToggleCheckedListener;

public class SettingsPageFragment extends Fragment {
	/**
	 * Assigned in onCreateView, so it is null until the view has been created.
	 */
	public SharedPreferences preferences;
	public MaterialSwitch timestampSwitch, fastConnectSwitch, voiceSwitch;
	public MaterialSwitch displayFpsSwitch, cleoAmlSwitch, modifySwitch;
	public MaterialButtonToggleGroup fpsLimitGroup;
	public MaterialButton chatMinusButton, chatStringsButton, chatPlusButton;
	public TextInputEditText fontSizeField, chatPosXField, chatPosYField, chatSizeXField, chatSizeYField;

	/**
	 * Copies stored values into the controls, with a default for each missing key: false for every
	 * switch, 60 for the frame limit, 5 for the chat count, 25.0 for the font size, 100 and 10 for
	 * the chat position, and 400 and 150 for the chat size.
	 */
	public final void loadSettings() {
		timestampSwitch.setChecked(preferences.getBoolean(StringDecoder.decode(-8784616969941978061L), false));
		displayFpsSwitch.setChecked(preferences.getBoolean(StringDecoder.decode(-8784615715811527629L), false));
		voiceSwitch.setChecked(preferences.getBoolean(StringDecoder.decode(-8784615767351135181L), false));
		fastConnectSwitch.setChecked(preferences.getBoolean(StringDecoder.decode(-8784615651387018189L), false));
		cleoAmlSwitch.setChecked(preferences.getBoolean(StringDecoder.decode(-8784615513948064717L), false));
		modifySwitch.setChecked(preferences.getBoolean(StringDecoder.decode(-8784615604142377933L), false));

		// Only 90 and 120 select their own buttons. Every other value, such as the default 60 or a
		// stored 75, selects the 60 button.
		if (preferences.getInt(StringDecoder.decode(-8784605218911456205L), 60) != 60) {
			if (preferences.getInt(StringDecoder.decode(-8784605218911456205L), 60) == 90)
				fpsLimitGroup.check(R.id.fpslimit_90);
			else if (preferences.getInt(StringDecoder.decode(-8784605218911456205L), 60) == 120)
				fpsLimitGroup.check(R.id.fpslimit_120);
			else
				fpsLimitGroup.check(R.id.fpslimit_60);
		} else {
			fpsLimitGroup.check(R.id.fpslimit_60);
		}

		// Both step buttons are unchecked so neither appears selected. The middle button shows the
		// stored count as its label.
		chatMinusButton.setChecked(false);
		chatStringsButton.setText(String.valueOf(preferences.getInt(StringDecoder.decode(-8784604261133749197L), 5)));
		chatPlusButton.setChecked(false);
		// The font size is stored as a float, so the field shows a decimal point (25.0 by
		// default), while the four chat fields show whole numbers.
		fontSizeField.setText(String.valueOf(preferences.getFloat(StringDecoder.decode(-8784614156738399181L), 25f)));
		chatPosXField.setText(String.valueOf(preferences.getInt(StringDecoder.decode(-8784614255522646989L), 100)));
		chatPosYField.setText(String.valueOf(preferences.getInt(StringDecoder.decode(-8784615140285909965L), 10)));
		chatSizeXField.setText(String.valueOf(preferences.getInt(StringDecoder.decode(-8784615209005386701L), 400)));
		chatSizeYField.setText(String.valueOf(preferences.getInt(StringDecoder.decode(-8784615002846956493L), 150)));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_settings_page, container, false);
		// The preferences must be opened before loadSettings, which reads every value from preferences.
		preferences = requireActivity().getSharedPreferences(StringDecoder.decode(-8784621247729404877L), Context.MODE_PRIVATE);
		voiceSwitch = root.findViewById(R.id.voice_switch);
		timestampSwitch = root.findViewById(R.id.timestamp_switch);
		fastConnectSwitch = root.findViewById(R.id.fastconnect_switch);
		displayFpsSwitch = root.findViewById(R.id.displayfps_switch);
		cleoAmlSwitch = root.findViewById(R.id.cleo_aml_switch);
		modifySwitch = root.findViewById(R.id.modify_switch);
		fpsLimitGroup = root.findViewById(R.id.fpslimit_layout);

		chatMinusButton = root.findViewById(R.id.chat_minus);
		chatStringsButton = root.findViewById(R.id.chat_strings);
		chatPlusButton = root.findViewById(R.id.chat_plus);
		fontSizeField = root.findViewById(R.id.fontsize);
		chatPosXField = root.findViewById(R.id.chatposx);
		chatPosYField = root.findViewById(R.id.chatposy);
		chatSizeXField = root.findViewById(R.id.chatsizex);
		chatSizeYField = root.findViewById(R.id.chatsizey);
		MaterialButton restoreButton = root.findViewById(R.id.restore_button);
		StorageUtils.exportSettings(requireContext());
		loadSettings();

		// The six switches share one listener class and differ by index 0 to 5. This order differs
		// from the order in loadSettings, so match indices here, not by position.
		timestampSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
		fastConnectSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
		voiceSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 2));
		displayFpsSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 3));
		cleoAmlSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 4));
		modifySwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 5));

		fpsLimitGroup.addOnButtonCheckedListener(new ToggleCheckedListener(this));
		// The minus, plus and restore buttons share ButtonClickListener with indices 1, 2 and 0.
		chatMinusButton.setOnClickListener(new ButtonClickListener(this, 1));
		chatPlusButton.setOnClickListener(new ButtonClickListener(this, 2));
		// Editor-action indices put the chat fields at 0 to 3 and the font size at 4. Watcher
		// indices put the font size at 0 and the chat fields at 1 to 4, so the two numberings must
		// not be swapped.
		fontSizeField.setOnEditorActionListener(new SettingEditorListener(this, 4));
		fontSizeField.addTextChangedListener(new TextWatcherListener(this, 0));
		chatPosXField.setOnEditorActionListener(new SettingEditorListener(this, 0));
		chatPosXField.addTextChangedListener(new TextWatcherListener(this, 1));
		chatPosYField.setOnEditorActionListener(new SettingEditorListener(this, 1));
		chatPosYField.addTextChangedListener(new TextWatcherListener(this, 2));
		chatSizeXField.setOnEditorActionListener(new SettingEditorListener(this, 2));
		chatSizeXField.addTextChangedListener(new TextWatcherListener(this, 3));
		chatSizeYField.setOnEditorActionListener(new SettingEditorListener(this, 3));
		chatSizeYField.addTextChangedListener(new TextWatcherListener(this, 4));
		restoreButton.setOnClickListener(new ButtonClickListener(this, 0));

		return root;
	}
}
