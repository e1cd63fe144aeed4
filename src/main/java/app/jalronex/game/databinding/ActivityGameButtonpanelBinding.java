/*
 * Binds the activity_game_buttonpanel layout, a ConstraintLayout root holding a LinearLayout, a
 * guideline and twelve MaterialButtons, to typed public fields. inflate creates the tree and
 * delegates to bind. bind fetches the fourteen child views by id in a fixed order, takes the root
 * itself as buttonpanelLayout, and passes everything to the private constructor. Instances are
 * immutable, and a missing child makes bind throw NullPointerException naming that child's id
 * instead of returning a binding with holes.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.jalronex.game.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityGameButtonpanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton buttonAlt;

  @NonNull
  public final MaterialButton buttonC;

  @NonNull
  public final MaterialButton buttonEsc;

  @NonNull
  public final MaterialButton buttonExtend;

  @NonNull
  public final MaterialButton buttonF;

  @NonNull
  public final MaterialButton buttonG;

  @NonNull
  public final MaterialButton buttonH;

  @NonNull
  public final MaterialButton buttonN;

  @NonNull
  public final MaterialButton buttonSpc;

  @NonNull
  public final MaterialButton buttonTab;

  @NonNull
  public final MaterialButton buttonY;

  /**
   * The same object as rootView, taken from the root rather than looked up as a child, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout buttonpanelLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Twelve parameters share the MaterialButton type, so reordering them here or in the call in
   * bind would still compile yet leave each field holding the wrong button.
   */
  private ActivityGameButtonpanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button2, @NonNull MaterialButton buttonAlt,
      @NonNull MaterialButton buttonC, @NonNull MaterialButton buttonEsc,
      @NonNull MaterialButton buttonExtend, @NonNull MaterialButton buttonF,
      @NonNull MaterialButton buttonG, @NonNull MaterialButton buttonH,
      @NonNull MaterialButton buttonN, @NonNull MaterialButton buttonSpc,
      @NonNull MaterialButton buttonTab, @NonNull MaterialButton buttonY,
      @NonNull ConstraintLayout buttonpanelLayout, @NonNull LinearLayout buttonsLayout,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.button2 = button2;
    this.buttonAlt = buttonAlt;
    this.buttonC = buttonC;
    this.buttonEsc = buttonEsc;
    this.buttonExtend = buttonExtend;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.buttonN = buttonN;
    this.buttonSpc = buttonSpc;
    this.buttonTab = buttonTab;
    this.buttonY = buttonY;
    this.buttonpanelLayout = buttonpanelLayout;
    this.buttonsLayout = buttonsLayout;
    this.guideline = guideline;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, letting callers use layout-specific calls
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameButtonpanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameButtonpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. With a parent it only borrows that parent's layout
    // params, and it returns the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_game_buttonpanel, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen children in declaration order. A missing id breaks out of the block,
   * while a view under the right id but of another class throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityGameButtonpanelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose view was
      // not found.
      id = R.id.button_2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_alt;
      MaterialButton buttonAlt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAlt == null) {
        break missingId;
      }

      id = R.id.button_c;
      MaterialButton buttonC = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.button_esc;
      MaterialButton buttonEsc = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonEsc == null) {
        break missingId;
      }

      id = R.id.button_extend;
      MaterialButton buttonExtend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonExtend == null) {
        break missingId;
      }

      id = R.id.button_f;
      MaterialButton buttonF = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonF == null) {
        break missingId;
      }

      id = R.id.button_g;
      MaterialButton buttonG = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonG == null) {
        break missingId;
      }

      id = R.id.button_h;
      MaterialButton buttonH = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonH == null) {
        break missingId;
      }

      id = R.id.button_n;
      MaterialButton buttonN = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonN == null) {
        break missingId;
      }

      id = R.id.button_spc;
      MaterialButton buttonSpc = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSpc == null) {
        break missingId;
      }

      id = R.id.button_tab;
      MaterialButton buttonTab = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.button_y;
      MaterialButton buttonY = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonY == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. If the root is not a
      // ConstraintLayout the cast throws here, after all twelve buttons were already found, and
      // the remaining two lookups never run.
      ConstraintLayout buttonpanelLayout = (ConstraintLayout) rootView;

      // Reassigned after the root cast so a missing buttons_layout is reported under its own id
      // rather than under button_y.
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new ActivityGameButtonpanelBinding((ConstraintLayout) rootView, button2, buttonAlt,
          buttonC, buttonEsc, buttonExtend, buttonF, buttonG, buttonH, buttonN, buttonSpc, buttonTab,
          buttonY, buttonpanelLayout, buttonsLayout, guideline);
    }
    // Runs only after a break. For example, with every button present but no guideline, id still
    // holds R.id.guideline and the message ends with id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
