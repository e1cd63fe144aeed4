/*
 * Inflates the settings page layout, whose root is a FrameLayout, and binds its chat, font size,
 * frame-limit, switch and version views as public final fields. A binding is created either by
 * inflate followed by bind, or by calling bind alone on a view that is already inflated. bind
 * checks thirty-five child ids in field order and throws on the first one missing, so every field
 * of a returned binding is non-null. Fields are set once in the private constructor, so a binding
 * stays tied to the tree it was built from, and inflating again gives a new binding over new
 * views.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import app.jalronex.game.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the Settings fragment ( Settings )
 */
public final class FragmentSettingsPageBinding {
    /**
     * Held as FrameLayout, unlike the ConstraintLayout roots of the other page bindings; bind's
     * final cast requires the layout's root to be of that type.
     */
    private final FrameLayout rootView;

    /**
     * Takes views in the same order that bind looks them up. Many arguments share a type, for
     * example the TextInputEditText and MaterialSwitch ones, so swapping two of the same type in
     * either list would still compile but would put views in the wrong fields.
     */
    private FragmentSettingsPageBinding(FrameLayout rootView,
        MaterialButton chatMinus,
        MaterialButton chatPlus,
        MaterialButton chatStrings,
        MaterialTextView chatposTitle,
        TextInputEditText chatposx,
        TextInputLayout chatposxLayout,
        TextInputEditText chatposy,
        TextInputLayout chatposyLayout,
        MaterialTextView chatsizeTitle,
        TextInputEditText chatsizex,
        TextInputLayout chatsizexLayout,
        TextInputEditText chatsizey,
        TextInputLayout chatsizeyLayout,
        MaterialButtonToggleGroup chatstringsLayout,
        MaterialTextView chatstringsTitle,
        MaterialSwitch cleoAmlSwitch,
        MaterialSwitch displayfpsSwitch,
        MaterialSwitch fastconnectSwitch,
        TextInputEditText fontsize,
        TextInputLayout fontsizeLayout,
        MaterialTextView fontsizeTitle,
        MaterialButton fpslimit120,
        MaterialButton fpslimit60,
        MaterialButton fpslimit90,
        MaterialButtonToggleGroup fpslimitLayout,
        MaterialTextView fpslimitTitle,
        MaterialSwitch modifySwitch,
        MaterialButton restoreButton,
        AutoCompleteTextView sampVersion,
        TextInputLayout sampVersionLayout,
        MaterialTextView sampVersionText,
        MaterialSwitch timestampSwitch,
        MaterialTextView title,
        MaterialDivider titleDivider,
        MaterialSwitch voiceSwitch) {
        // Each argument is stored as given; callers read the public final fields directly, with no
        // getters except for the root.
        this.rootView = rootView;
        this.chatMinus = chatMinus;
        this.chatPlus = chatPlus;
        this.chatStrings = chatStrings;
        this.chatposTitle = chatposTitle;
        this.chatposx = chatposx;
        this.chatposxLayout = chatposxLayout;
        this.chatposy = chatposy;
        this.chatposyLayout = chatposyLayout;
        this.chatsizeTitle = chatsizeTitle;
        this.chatsizex = chatsizex;
        this.chatsizexLayout = chatsizexLayout;
        this.chatsizey = chatsizey;
        this.chatsizeyLayout = chatsizeyLayout;
        this.chatstringsLayout = chatstringsLayout;
        this.chatstringsTitle = chatstringsTitle;
        this.cleoAmlSwitch = cleoAmlSwitch;
        this.displayfpsSwitch = displayfpsSwitch;
        this.fastconnectSwitch = fastconnectSwitch;
        this.fontsize = fontsize;
        this.fontsizeLayout = fontsizeLayout;
        this.fontsizeTitle = fontsizeTitle;
        this.fpslimit120 = fpslimit120;
        this.fpslimit60 = fpslimit60;
        this.fpslimit90 = fpslimit90;
        this.fpslimitLayout = fpslimitLayout;
        this.fpslimitTitle = fpslimitTitle;
        this.modifySwitch = modifySwitch;
        this.restoreButton = restoreButton;
        this.sampVersion = sampVersion;
        this.sampVersionLayout = sampVersionLayout;
        this.sampVersionText = sampVersionText;
        this.timestampSwitch = timestampSwitch;
        this.title = title;
        this.titleDivider = titleDivider;
        this.voiceSwitch = voiceSwitch;
    }

    /**
     * No parent, so the root's layout_ attributes have nothing to resolve against, and the caller
     * attaches the root later.
     */
    public static FragmentSettingsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added with addView
     * afterwards, so parent must be non-null then. bind runs on the new root either way, not on
     * parent.
     */
    public static FragmentSettingsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Typed accessor for the root; getRoot returns the same object widened to View.
     */
    public FrameLayout getRootView() {
        return rootView;
    }

    public final MaterialButton chatMinus;

    public final MaterialButton chatPlus;

    public final MaterialButton chatStrings;

    public final MaterialTextView chatposTitle;

    /**
     * The edit text and its TextInputLayout are separate fields; bind looks up the edit text
     * first, so if both ids are missing the error names chatposx.
     */
    public final TextInputEditText chatposx;

    public final TextInputLayout chatposxLayout;

    public final TextInputEditText chatposy;

    public final TextInputLayout chatposyLayout;

    public final MaterialTextView chatsizeTitle;

    public final TextInputEditText chatsizex;

    public final TextInputLayout chatsizexLayout;

    public final TextInputEditText chatsizey;

    public final TextInputLayout chatsizeyLayout;

    public final MaterialButtonToggleGroup chatstringsLayout;

    public final MaterialTextView chatstringsTitle;

    /**
     * The MaterialSwitch fields are only located here; nothing in this class reads or sets their
     * checked state.
     */
    public final MaterialSwitch cleoAmlSwitch;

    public final MaterialSwitch displayfpsSwitch;

    public final MaterialSwitch fastconnectSwitch;

    public final TextInputEditText fontsize;

    public final TextInputLayout fontsizeLayout;

    public final MaterialTextView fontsizeTitle;

    /**
     * Field order puts fpslimit120 before fpslimit60 and fpslimit90 because "120" sorts first as
     * text; bind follows that order, so with all three buttons missing the error names
     * fpslimit_120.
     */
    public final MaterialButton fpslimit120;

    public final MaterialButton fpslimit60;

    public final MaterialButton fpslimit90;

    /**
     * Bound as its own field, apart from the fpslimit buttons; bind finds each button by id
     * starting from root, not through this group.
     */
    public final MaterialButtonToggleGroup fpslimitLayout;

    public final MaterialTextView fpslimitTitle;

    public final MaterialSwitch modifySwitch;

    public final MaterialButton restoreButton;

    /**
     * A plain AutoCompleteTextView rather than a Material class like the other inputs; its cast in
     * bind accepts that class or any subclass.
     */
    public final AutoCompleteTextView sampVersion;

    public final TextInputLayout sampVersionLayout;

    public final MaterialTextView sampVersionText;

    public final MaterialSwitch timestampSwitch;

    public final MaterialTextView title;

    public final MaterialDivider titleDivider;

    public final MaterialSwitch voiceSwitch;

    /**
     * Each found view is cast to its field type, so a view of another class that has a matching id
     * throws ClassCastException instead of the missing-view error. The FrameLayout cast of root
     * happens only after every lookup has passed, so a wrong root type is reported last.
     */
    public static FragmentSettingsPageBinding bind(View root) {
        // Any missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.chat_minus;
            MaterialButton chatMinus = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (chatMinus == null) {
                break missingId;
            }

            id = R.id.chat_plus;
            MaterialButton chatPlus = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (chatPlus == null) {
                break missingId;
            }

            id = R.id.chat_strings;
            MaterialButton chatStrings = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (chatStrings == null) {
                break missingId;
            }

            id = R.id.chatpos_title;
            MaterialTextView chatposTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (chatposTitle == null) {
                break missingId;
            }

            // Each text field is checked just before its TextInputLayout, so a missing edit text
            // is reported even when its layout is also gone.
            id = R.id.chatposx;
            TextInputEditText chatposx = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (chatposx == null) {
                break missingId;
            }

            id = R.id.chatposx_layout;
            TextInputLayout chatposxLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (chatposxLayout == null) {
                break missingId;
            }

            id = R.id.chatposy;
            TextInputEditText chatposy = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (chatposy == null) {
                break missingId;
            }

            id = R.id.chatposy_layout;
            TextInputLayout chatposyLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (chatposyLayout == null) {
                break missingId;
            }

            id = R.id.chatsize_title;
            MaterialTextView chatsizeTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (chatsizeTitle == null) {
                break missingId;
            }

            id = R.id.chatsizex;
            TextInputEditText chatsizex = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (chatsizex == null) {
                break missingId;
            }

            id = R.id.chatsizex_layout;
            TextInputLayout chatsizexLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (chatsizexLayout == null) {
                break missingId;
            }

            id = R.id.chatsizey;
            TextInputEditText chatsizey = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (chatsizey == null) {
                break missingId;
            }

            id = R.id.chatsizey_layout;
            TextInputLayout chatsizeyLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (chatsizeyLayout == null) {
                break missingId;
            }

            id = R.id.chatstrings_layout;
            MaterialButtonToggleGroup chatstringsLayout = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(root, id);
            if (chatstringsLayout == null) {
                break missingId;
            }

            id = R.id.chatstrings_title;
            MaterialTextView chatstringsTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (chatstringsTitle == null) {
                break missingId;
            }

            // The switch lookups start here; a failure at any of them leaves id at that switch's
            // id, and no later lookup runs.
            id = R.id.cleo_aml_switch;
            MaterialSwitch cleoAmlSwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
            if (cleoAmlSwitch == null) {
                break missingId;
            }

            id = R.id.displayfps_switch;
            MaterialSwitch displayfpsSwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
            if (displayfpsSwitch == null) {
                break missingId;
            }

            id = R.id.fastconnect_switch;
            MaterialSwitch fastconnectSwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
            if (fastconnectSwitch == null) {
                break missingId;
            }

            id = R.id.fontsize;
            TextInputEditText fontsize = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (fontsize == null) {
                break missingId;
            }

            id = R.id.fontsize_layout;
            TextInputLayout fontsizeLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (fontsizeLayout == null) {
                break missingId;
            }

            id = R.id.fontsize_title;
            MaterialTextView fontsizeTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (fontsizeTitle == null) {
                break missingId;
            }

            id = R.id.fpslimit_120;
            MaterialButton fpslimit120 = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (fpslimit120 == null) {
                break missingId;
            }

            id = R.id.fpslimit_60;
            MaterialButton fpslimit60 = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (fpslimit60 == null) {
                break missingId;
            }

            id = R.id.fpslimit_90;
            MaterialButton fpslimit90 = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (fpslimit90 == null) {
                break missingId;
            }

            id = R.id.fpslimit_layout;
            MaterialButtonToggleGroup fpslimitLayout = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(root, id);
            if (fpslimitLayout == null) {
                break missingId;
            }

            id = R.id.fpslimit_title;
            MaterialTextView fpslimitTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (fpslimitTitle == null) {
                break missingId;
            }

            id = R.id.modify_switch;
            MaterialSwitch modifySwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
            if (modifySwitch == null) {
                break missingId;
            }

            id = R.id.restore_button;
            MaterialButton restoreButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (restoreButton == null) {
                break missingId;
            }

            // A view with this id that is a plain TextView, not an AutoCompleteTextView, would
            // pass the null check and then fail the cast.
            id = R.id.samp_version;
            AutoCompleteTextView sampVersion = (AutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (sampVersion == null) {
                break missingId;
            }

            id = R.id.samp_version_layout;
            TextInputLayout sampVersionLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (sampVersionLayout == null) {
                break missingId;
            }

            id = R.id.samp_version_text;
            MaterialTextView sampVersionText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (sampVersionText == null) {
                break missingId;
            }

            id = R.id.timestamp_switch;
            MaterialSwitch timestampSwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
            if (timestampSwitch == null) {
                break missingId;
            }

            // Ids are checked in field order, not in the order they appear on screen, so title is
            // checked after most controls; a missing title is reported only if every earlier view
            // was found.
            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_divider;
            MaterialDivider titleDivider = (MaterialDivider) ViewBindings.findChildViewById(root, id);
            if (titleDivider == null) {
                break missingId;
            }

            id = R.id.voice_switch;
            MaterialSwitch voiceSwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
            if (voiceSwitch == null) {
                break missingId;
            }

            // Reached only when all thirty-five lookups returned non-null; root is cast to
            // FrameLayout here and becomes rootView.
            return new FragmentSettingsPageBinding((FrameLayout) root, chatMinus, chatPlus,
                    chatStrings, chatposTitle, chatposx, chatposxLayout, chatposy, chatposyLayout,
                    chatsizeTitle, chatsizex, chatsizexLayout, chatsizey, chatsizeyLayout,
                    chatstringsLayout, chatstringsTitle, cleoAmlSwitch, displayfpsSwitch,
                    fastconnectSwitch, fontsize, fontsizeLayout, fontsizeTitle, fpslimit120,
                    fpslimit60, fpslimit90, fpslimitLayout, fpslimitTitle, modifySwitch,
                    restoreButton, sampVersion, sampVersionLayout, sampVersionText, timestampSwitch,
                    title, titleDivider, voiceSwitch);
        }
        // The label missingId and this local String can share a name because Java keeps labels and
        // variables in separate namespaces. id holds the last id assigned before the break; for
        // example, R.id.voice_switch when only that view is missing, which gives a name ending in
        // id/voice_switch.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
