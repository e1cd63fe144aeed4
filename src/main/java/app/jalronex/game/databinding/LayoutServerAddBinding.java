/*
 * Holds the views of the layout_server_add layout: a ConstraintLayout root with a MaterialTextView
 * title, a TextInputLayout with a TextInputEditText for the address, and a MaterialDivider.
 * inflate builds the tree, and bind fetches the four children by id in order, throwing as soon as
 * one is absent. The TextInputLayout and the TextInputEditText are looked up by their own ids and
 * kept as separate fields.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.jalronex.game.R;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutServerAddBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addServerTitle;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final TextInputEditText addressInputText;

  @NonNull
  public final MaterialDivider divider;

  private LayoutServerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addServerTitle, @NonNull TextInputLayout addressInput,
      @NonNull TextInputEditText addressInputText, @NonNull MaterialDivider divider) {
    this.rootView = rootView;
    this.addServerTitle = addServerTitle;
    this.addressInput = addressInput;
    this.addressInputText = addressInputText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_server_add, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is not stored as a separate field here. Only the cast in the constructor call ties
    // it to ConstraintLayout, so a root of another type fails there with ClassCastException after
    // all four children are found.
    missingId: {
      id = R.id.add_server_title;
      MaterialTextView addServerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addServerTitle == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputLayout addressInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_input_text;
      TextInputEditText addressInputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInputText == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutServerAddBinding((ConstraintLayout) rootView, addServerTitle, addressInput,
              addressInputText, divider);
    }
    // This is reached only through a break, so id names the first of the four views that was not
    // found, for example address_input_text when the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
