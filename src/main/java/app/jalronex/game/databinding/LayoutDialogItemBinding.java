/*
 * Holds the views of the layout_dialog_item layout: a ConstraintLayout root with a
 * ShapeableImageView background and four MaterialTextView fields. inflate builds the tree from the
 * layout and passes it to bind, which looks up the five child views by id in a fixed order and
 * stops at the first one that is absent. The root is exposed twice, as getRoot() and as the
 * dialogItem field, and both refer to the same object.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.jalronex.game.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialogItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout dialogItem;

  @NonNull
  public final ShapeableImageView dialogItemBg;

  @NonNull
  public final MaterialTextView dialogItemField1;

  @NonNull
  public final MaterialTextView dialogItemField2;

  @NonNull
  public final MaterialTextView dialogItemField3;

  @NonNull
  public final MaterialTextView dialogItemField4;

  private LayoutDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogItem, @NonNull ShapeableImageView dialogItemBg,
      @NonNull MaterialTextView dialogItemField1, @NonNull MaterialTextView dialogItemField2,
      @NonNull MaterialTextView dialogItemField3, @NonNull MaterialTextView dialogItemField4) {
    this.rootView = rootView;
    this.dialogItem = dialogItem;
    this.dialogItemBg = dialogItemBg;
    this.dialogItemField1 = dialogItemField1;
    this.dialogItemField2 = dialogItemField2;
    this.dialogItemField3 = dialogItemField3;
    this.dialogItemField4 = dialogItemField4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_item, parent, false);
    // parent must be non-null when attachToParent is true. It is attached after inflating so that
    // the value returned by inflate stays the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, and break missingId skips the constructor call, so
    // the code after the block always sees the id of the first view not found. For example, if
    // dialog_item_field2 is missing, the background and field1 lookups succeed, id is
    // R.id.dialog_item_field2 at the break, and the exception message ends in
    // id/dialog_item_field2.
    missingId: {
      ConstraintLayout dialogItem = (ConstraintLayout) rootView;

      id = R.id.dialog_item_bg;
      ShapeableImageView dialogItemBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemBg == null) {
        break missingId;
      }

      id = R.id.dialog_item_field1;
      MaterialTextView dialogItemField1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemField1 == null) {
        break missingId;
      }

      id = R.id.dialog_item_field2;
      MaterialTextView dialogItemField2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemField2 == null) {
        break missingId;
      }

      id = R.id.dialog_item_field3;
      MaterialTextView dialogItemField3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemField3 == null) {
        break missingId;
      }

      id = R.id.dialog_item_field4;
      MaterialTextView dialogItemField4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemField4 == null) {
        break missingId;
      }

      return new LayoutDialogItemBinding((ConstraintLayout) rootView, dialogItem, dialogItemBg,
              dialogItemField1, dialogItemField2, dialogItemField3, dialogItemField4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
