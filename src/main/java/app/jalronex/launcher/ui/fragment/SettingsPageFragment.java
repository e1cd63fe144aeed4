package app.jalronex.launcher.ui.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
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

/**
 * Settings page that shows stored preferences and attaches listeners to each control.
 */
public class SettingsPageFragment extends Fragment {
	public SharedPreferences sp;
	public MaterialSwitch timestampSwitch, fastConnectSwitch, voiceSwitch;
	public MaterialSwitch displayFpsSwitch, cleoAmlSwitch, modifySwitch;
	public MaterialButtonToggleGroup fpsLimitGroup;
	public MaterialButton chatMinusButton, chatStringsButton, chatPlusButton;
	public TextInputEditText fontSizeField, chatPosXField, chatPosYField, chatSizeXField, chatSizeYField;

	/**
	 * Copies stored preferences into the widgets. Missing keys fall back to: switches off, fps 60,
	 * chat_strings 5, font size 25.0, chat position 100 and 10, chat size 400 and 150.
	 */
	public final void loadSettings() {
		timestampSwitch.setChecked(sp.getBoolean(StringDecoder.decode(-8784621153240124365L), false));
		displayFpsSwitch.setChecked(sp.getBoolean(StringDecoder.decode(-8784622450320247757L), false));
		voiceSwitch.setChecked(sp.getBoolean(StringDecoder.decode(-8784622501859855309L), false));
		fastConnectSwitch.setChecked(sp.getBoolean(StringDecoder.decode(-8784622385895738317L), false));
		cleoAmlSwitch.setChecked(sp.getBoolean(StringDecoder.decode(-8784622604939070413L), false));
		modifySwitch.setChecked(sp.getBoolean(StringDecoder.decode(-8784622635003841485L), false));

		// Only 90 and 120 get their own button. Every other outcome of these checks, including a
		// missing key, selects the 60 button.
		if (sp.getInt(StringDecoder.decode(-8784622544809528269L), 60) != 60) {
			if (sp.getInt(StringDecoder.decode(-8784622742378023885L), 60) == 90)
				fpsLimitGroup.b(R.id.fpslimit_90, true);
			else if (sp.getInt(StringDecoder.decode(-8784622768147827661L), 60) == 120)
				fpsLimitGroup.b(R.id.fpslimit_120, true);
			else
				fpsLimitGroup.b(R.id.fpslimit_60, true);
		} else {
			fpsLimitGroup.b(R.id.fpslimit_60, true);
		}

		chatMinusButton.setChecked(false);
		chatStringsButton.setText(String.valueOf(sp.getInt(StringDecoder.decode(-8784622690838416333L), 5)));
		chatPlusButton.setChecked(false);
		// The float is shown as text, so the default appears as "25.0", not "25".
		fontSizeField.setText(String.valueOf(sp.getFloat(StringDecoder.decode(-8784622875522010061L), 25f)));
		chatPosXField.setText(String.valueOf(sp.getInt(StringDecoder.decode(-8784622901291813837L), 100)));
		chatPosYField.setText(String.valueOf(sp.getInt(StringDecoder.decode(-8784622823982402509L), 10)));
		chatSizeXField.setText(String.valueOf(sp.getInt(StringDecoder.decode(-8784621887679531981L), 400)));
		chatSizeYField.setText(String.valueOf(sp.getInt(StringDecoder.decode(-8784621943514106829L), 150)));
	}

	@Override
	public final View s(LayoutInflater inflater, ViewGroup container) {
		View root = inflater.inflate(R.layout.fragment_settings_page, container, false);
		// The preferences must be opened before loadSettings, which reads every value from sp.
		sp = F().getSharedPreferences(StringDecoder.decode(-8784621247729404877L), Context.MODE_PRIVATE);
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
		StorageUtils.exportSettings(h());
		// The widgets are filled before any listener is attached. Their initial setChecked and
		// setText calls therefore do not fire the listeners below.
		loadSettings();

		// The integer tells SettingToggleListener which switch changed. Each index from 0 to 5 is
		// used exactly once.
		timestampSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
		fastConnectSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
		voiceSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 2));
		displayFpsSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 3));
		cleoAmlSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 4));
		modifySwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 5));

		fpsLimitGroup.e.add(new ToggleCheckedListener(this));
		// ButtonClickListener index 0 is the restore button; 1 and 2 are the minus and plus
		// buttons.
		chatMinusButton.setOnClickListener(new ButtonClickListener(this, 1));
		chatPlusButton.setOnClickListener(new ButtonClickListener(this, 2));
		// Every text field gets both an editor-action listener and a text watcher. The two use
		// different indices for the same field (font size is 4 and 0), so they must not be
		// swapped.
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
