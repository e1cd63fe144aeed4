/*
 * Inflates the information page layout and gathers its views into one object whose public final
 * fields give callers direct access to them. Both inflate overloads end in bind, which looks up
 * each child by resource id in a fixed order and throws on the first one that is absent. Only bind
 * calls the private constructor, so a binding exists only when every field is non-null. The root
 * is held twice, as rootView and as mainLayout, because bind passes the same cast root for both,
 * and getRoot and getRootView return that same object typed as View and as ConstraintLayout.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.jalronex.game.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the information page fragment (Information)
 */
public final class FragmentInformationPageBinding {
    /**
     * Root of the inflated tree, already cast to ConstraintLayout by bind; getRoot hands out the
     * same object as a plain View.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which passes every view after its null check;
     * each argument is stored unchanged in the field of the same name.
     */
    private FragmentInformationPageBinding(ConstraintLayout rootView,
        MaterialTextView ahahaha,
        MaterialTextView community,
        ShapeableImageView discordButton,
        MaterialDivider divider,
        Guideline endLine,
        ShapeableImageView facebookButton,
        ShapeableImageView icon,
        Guideline iconTopLine,
        ConstraintLayout mainLayout,
        Guideline midGuideline,
        MaterialTextView secondTitleText,
        Guideline startLine,
        MaterialButton tiendaButton,
        MaterialTextView titleText,
        MaterialButton webButton,
        ShapeableImageView youtubeButton) {
        this.rootView = rootView;
        this.ahahaha = ahahaha;
        this.community = community;
        this.discordButton = discordButton;
        this.divider = divider;
        this.endLine = endLine;
        this.facebookButton = facebookButton;
        this.icon = icon;
        this.iconTopLine = iconTopLine;
        this.mainLayout = mainLayout;
        this.midGuideline = midGuideline;
        this.secondTitleText = secondTitleText;
        this.startLine = startLine;
        this.tiendaButton = tiendaButton;
        this.titleText = titleText;
        this.webButton = webButton;
        this.youtubeButton = youtubeButton;
    }

    /**
     * No parent and no attaching, so the root's own layout_ attributes have no parent to resolve
     * against and the caller must add the root to a view tree itself.
     */
    public static FragmentInformationPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflation always passes attachToRoot false, so parent only supplies layout params; the root
     * is then added by hand when asked, which means attachToParent true needs a non-null parent.
     * bind runs on the layout's own root in both cases, never on parent.
     */
    public static FragmentInformationPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_information_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public final MaterialTextView ahahaha;

    public final MaterialTextView community;

    public final ShapeableImageView discordButton;

    public final MaterialDivider divider;

    public final Guideline endLine;

    public final ShapeableImageView facebookButton;

    public final ShapeableImageView icon;

    public final Guideline iconTopLine;

    /**
     * Same object as rootView, since bind assigns the cast root to both.
     */
    public final ConstraintLayout mainLayout;

    public final Guideline midGuideline;

    public final MaterialTextView secondTitleText;

    public final Guideline startLine;

    public final MaterialButton tiendaButton;

    public final MaterialTextView titleText;

    public final MaterialButton webButton;

    public final ShapeableImageView youtubeButton;

    /**
     * Each found view is cast to its field type, so a view that has a matching id but another
     * class throws ClassCastException instead of the missing-view error. Lookups run in field
     * order, so with several views absent only the first is reported; for example, if icon and
     * youtube_button are both missing, id is left at R.id.icon.
     */
    public static FragmentInformationPageBinding bind(View root) {
        // Any missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.ahahaha;
            MaterialTextView ahahaha = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (ahahaha == null) {
                break missingId;
            }

            id = R.id.community;
            MaterialTextView community = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (community == null) {
                break missingId;
            }

            id = R.id.discord_button;
            ShapeableImageView discordButton = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (discordButton == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.end_line;
            Guideline endLine = (Guideline) ViewBindings.findChildViewById(root, id);
            if (endLine == null) {
                break missingId;
            }

            id = R.id.facebook_button;
            ShapeableImageView facebookButton = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (facebookButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_top_line;
            Guideline iconTopLine = (Guideline) ViewBindings.findChildViewById(root, id);
            if (iconTopLine == null) {
                break missingId;
            }

            // mainLayout is root itself, taken by cast with no lookup, so id still holds
            // R.id.icon_top_line here; that value is never reported, because no break comes before
            // midGuideline reassigns id.
            ConstraintLayout mainLayout = (ConstraintLayout) root;

            id = R.id.mid_guideline;
            Guideline midGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (midGuideline == null) {
                break missingId;
            }

            id = R.id.second_title_text;
            MaterialTextView secondTitleText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (secondTitleText == null) {
                break missingId;
            }

            id = R.id.start_line;
            Guideline startLine = (Guideline) ViewBindings.findChildViewById(root, id);
            if (startLine == null) {
                break missingId;
            }

            id = R.id.tienda_button;
            MaterialButton tiendaButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (tiendaButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.web_button;
            MaterialButton webButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (webButton == null) {
                break missingId;
            }

            id = R.id.youtube_button;
            ShapeableImageView youtubeButton = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (youtubeButton == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; root is cast again for rootView, so
            // the constructor gets the same object in two slots.
            return new FragmentInformationPageBinding((ConstraintLayout) root, ahahaha, community,
                    discordButton, divider, endLine, facebookButton, icon, iconTopLine,
                    mainLayout, midGuideline, secondTitleText, startLine, tiendaButton, titleText,
                    webButton, youtubeButton);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing icon
        // gives a message ending in id/icon.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
