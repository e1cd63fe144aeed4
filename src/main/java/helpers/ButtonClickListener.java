/*
 * Implements one of three mutually exclusive navigation buttons. Each listener holds its own
 * button and the two others, clears the selection on both siblings, selects itself, then sends the
 * activity's NavController to the destination for its index.
 */
package helpers;

import android.view.View;

import app.jalronex.game.R;
import app.jalronex.launcher.MainActivity;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A button of the main screen: marks itself against its two siblings and shows its page (home 0 the
 * information page, play 1 the servers page, settings 2 the settings page).
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ShapeableImageView sibling;
    public final ShapeableImageView otherSibling;
    public final ShapeableImageView button;
    public final int index;

    public ButtonClickListener(final MainActivity activity, final ShapeableImageView sibling,
            final ShapeableImageView otherSibling, final ShapeableImageView button, final int index) {
        this.activity = activity;
        this.sibling = sibling;
        this.otherSibling = otherSibling;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        // Clearing both siblings first leaves exactly one of the three buttons selected, whatever
        // was selected before.
        sibling.setSelected(false);
        otherSibling.setSelected(false);
        button.setSelected(true);
        // An index other than 0, 1 or 2 still updates the selection but navigates nowhere.
        switch (index) {
            case 0:
                activity.navController.navigate(R.id.information_page_fragment);
                break;

            case 1:
                activity.navController.navigate(R.id.servers_page_fragment);
                break;

            case 2:
                activity.navController.navigate(R.id.settings_page_fragment);
                break;
        }
    }
}
