/*
 * Wraps the views of the activity_game_keyboard layout in one object whose public final fields
 * give typed access to four image buttons, a text input, the linear layout around it and the root
 * relative layout. Instances come only from the static inflate overloads or from bind. Inflate
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * throws if any is absent. The object keeps no other state, so its fields refer to the same views
 * for as long as the tree exists.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalronex.game.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for {@code activity_game_keyboard.xml}.
 */
@SuppressWarnings({"cast", "deprecation", "Deprecation", "NotNullFieldNotInitialized", "NullableProblems", "WeakerAccess"})
public final class ActivityGameKeyboardBinding {
  // Holds the same RelativeLayout object as keyboardLayout; it is reached only through getRoot and
  // getRootLayout.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton keyboardButtonNext;

  @NonNull
  public final ImageButton keyboardButtonOk;

  @NonNull
  public final ImageButton keyboardButtonPrev;

  @NonNull
  public final ImageButton keyboardButtonSlash;

  @NonNull
  public final TextInputEditText keyboardInput;

  @NonNull
  public final LinearLayout keyboardInputLayout;

  @NonNull
  public final RelativeLayout keyboardLayout;

  // Private, so every instance is built by bind after all six child lookups and the root cast have
  // succeeded.
  private ActivityGameKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton keyboardButtonNext, @NonNull ImageButton keyboardButtonOk,
      @NonNull ImageButton keyboardButtonPrev, @NonNull ImageButton keyboardButtonSlash,
      @NonNull TextInputEditText keyboardInput, @NonNull LinearLayout keyboardInputLayout,
      @NonNull RelativeLayout keyboardLayout) {
    this.rootView = rootView;
    this.keyboardButtonNext = keyboardButtonNext;
    this.keyboardButtonOk = keyboardButtonOk;
    this.keyboardButtonPrev = keyboardButtonPrev;
    this.keyboardButtonSlash = keyboardButtonSlash;
    this.keyboardInput = keyboardInput;
    this.keyboardInputLayout = keyboardInputLayout;
    this.keyboardLayout = keyboardLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGameKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; when attachToParent is true, addView attaches it instead, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_game_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameKeyboardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labelled block is left by break it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.keyboard_button_next;
      // findChildViewById searches the views below rootView, not rootView itself, which is why
      // keyboardLayout comes from a cast rather than a lookup.
      ImageButton keyboardButtonNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonNext == null) {
        break missingId;
      }

      id = R.id.keyboard_button_ok;
      ImageButton keyboardButtonOk = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonOk == null) {
        break missingId;
      }

      id = R.id.keyboard_button_prev;
      ImageButton keyboardButtonPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonPrev == null) {
        break missingId;
      }

      id = R.id.keyboard_button_slash;
      ImageButton keyboardButtonSlash = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonSlash == null) {
        break missingId;
      }

      id = R.id.keyboard_input;
      TextInputEditText keyboardInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (keyboardInput == null) {
        break missingId;
      }

      id = R.id.keyboard_input_layout;
      LinearLayout keyboardInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout keyboardLayout = (RelativeLayout) rootView;

      return new ActivityGameKeyboardBinding((RelativeLayout) rootView, keyboardButtonNext,
          keyboardButtonOk, keyboardButtonPrev, keyboardButtonSlash, keyboardInput,
          keyboardInputLayout, keyboardLayout);
    }
    // Reached only through break. If keyboard_button_ok is absent, for example, the message ends
    // with its package-qualified name in the form package:id/keyboard_button_ok, and only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
