/*
 * Binds the activity_game_dialog layout to typed fields: a ConstraintLayout root with title,
 * message and four field text views, an EditText with its container, a list with a RecyclerView, a
 * tab-list row, and two button text views each in its own FrameLayout. inflate builds the tree and
 * bind resolves the twenty children in order, reusing the root as dialogLayout. Because every
 * lookup is required, all fields are non-null, and a layout that drops any of these ids makes bind
 * throw NullPointerException naming it.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.jalronex.game.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogBody;

  /**
   * The button text and its FrameLayout container are bound as separate fields of different
   * classes, so swapping their ids in the layout would fail at a cast in bind.
   */
  @NonNull
  public final MaterialTextView dialogButton1;

  @NonNull
  public final FrameLayout dialogButton1Layout;

  @NonNull
  public final MaterialTextView dialogButton2;

  @NonNull
  public final FrameLayout dialogButton2Layout;

  @NonNull
  public final LinearLayout dialogButtons;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final MaterialTextView dialogField1;

  @NonNull
  public final MaterialTextView dialogField2;

  @NonNull
  public final MaterialTextView dialogField3;

  @NonNull
  public final MaterialTextView dialogField4;

  /**
   * The only editable view bound here; its cast in bind also accepts subclasses of EditText.
   */
  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final FrameLayout dialogInputLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * A FrameLayout container, not the list itself; code needing the adapter or layout manager must
   * use dialogListRecycler.
   */
  @NonNull
  public final FrameLayout dialogList;

  @NonNull
  public final LinearLayout dialogListLayout;

  @NonNull
  public final RecyclerView dialogListRecycler;

  @NonNull
  public final MaterialTextView dialogMessage;

  /**
   * A nested ConstraintLayout found by lookup, distinct from the root held in dialogLayout.
   */
  @NonNull
  public final ConstraintLayout dialogMessageLayout;

  @NonNull
  public final LinearLayout dialogTablistRow;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Many parameters share a type, eight MaterialTextView and five LinearLayout among them, so a
   * reordering here or in the call in bind compiles but binds views to the wrong fields.
   */
  private ActivityGameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogBody, @NonNull MaterialTextView dialogButton1,
      @NonNull FrameLayout dialogButton1Layout, @NonNull MaterialTextView dialogButton2,
      @NonNull FrameLayout dialogButton2Layout, @NonNull LinearLayout dialogButtons,
      @NonNull LinearLayout dialogContainer, @NonNull MaterialTextView dialogField1,
      @NonNull MaterialTextView dialogField2, @NonNull MaterialTextView dialogField3,
      @NonNull MaterialTextView dialogField4, @NonNull EditText dialogInput,
      @NonNull FrameLayout dialogInputLayout, @NonNull ConstraintLayout dialogLayout,
      @NonNull FrameLayout dialogList, @NonNull LinearLayout dialogListLayout,
      @NonNull RecyclerView dialogListRecycler, @NonNull MaterialTextView dialogMessage,
      @NonNull ConstraintLayout dialogMessageLayout, @NonNull LinearLayout dialogTablistRow,
      @NonNull MaterialTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogButton1 = dialogButton1;
    this.dialogButton1Layout = dialogButton1Layout;
    this.dialogButton2 = dialogButton2;
    this.dialogButton2Layout = dialogButton2Layout;
    this.dialogButtons = dialogButtons;
    this.dialogContainer = dialogContainer;
    this.dialogField1 = dialogField1;
    this.dialogField2 = dialogField2;
    this.dialogField3 = dialogField3;
    this.dialogField4 = dialogField4;
    this.dialogInput = dialogInput;
    this.dialogInputLayout = dialogInputLayout;
    this.dialogLayout = dialogLayout;
    this.dialogList = dialogList;
    this.dialogListLayout = dialogListLayout;
    this.dialogListRecycler = dialogListRecycler;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTablistRow = dialogTablistRow;
    this.dialogTitle = dialogTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, the same instance stored in dialogLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new root for bind while a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_game_dialog, parent, false);
    // Attaching with a null parent throws NullPointerException, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty children in declaration order and stops at the first absent one. A present
   * view of the wrong class throws ClassCastException at its cast instead of being reported
   * through the message below.
   */
  @NonNull
  public static ActivityGameDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.dialog_body;
      LinearLayout dialogBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_button1;
      MaterialTextView dialogButton1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_button1_layout;
      FrameLayout dialogButton1Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1Layout == null) {
        break missingId;
      }

      id = R.id.dialog_button2;
      MaterialTextView dialogButton2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_button2_layout;
      FrameLayout dialogButton2Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2Layout == null) {
        break missingId;
      }

      id = R.id.dialog_buttons;
      LinearLayout dialogButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtons == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_field1;
      MaterialTextView dialogField1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogField1 == null) {
        break missingId;
      }

      id = R.id.dialog_field2;
      MaterialTextView dialogField2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogField2 == null) {
        break missingId;
      }

      id = R.id.dialog_field3;
      MaterialTextView dialogField3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogField3 == null) {
        break missingId;
      }

      id = R.id.dialog_field4;
      MaterialTextView dialogField4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogField4 == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      EditText dialogInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_input_layout;
      FrameLayout dialogInputLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogInputLayout == null) {
        break missingId;
      }

      // The root is cast, not searched, and needs no null check. A root of another class throws
      // ClassCastException here, after the first thirteen lookups have already succeeded.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_list;
      FrameLayout dialogList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.dialog_list_layout;
      LinearLayout dialogListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogListLayout == null) {
        break missingId;
      }

      id = R.id.dialog_list_recycler;
      RecyclerView dialogListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogListRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      MaterialTextView dialogMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // This lookup targets a child ConstraintLayout, so it is checked like any other child even
      // though it shares the root's class.
      id = R.id.dialog_message_layout;
      ConstraintLayout dialogMessageLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_tablist_row;
      LinearLayout dialogTablistRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogTablistRow == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed twice, as the root and
      // as dialogLayout.
      return new ActivityGameDialogBinding((ConstraintLayout) rootView, dialogBody, dialogButton1,
          dialogButton1Layout, dialogButton2, dialogButton2Layout, dialogButtons, dialogContainer,
          dialogField1, dialogField2, dialogField3, dialogField4, dialogInput, dialogInputLayout,
          dialogLayout, dialogList, dialogListLayout, dialogListRecycler, dialogMessage,
          dialogMessageLayout, dialogTablistRow, dialogTitle);
    }
    // Runs only after a break. If, say, dialog_title alone is absent, every earlier lookup
    // succeeds and the message ends with id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
