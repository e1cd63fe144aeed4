/*
 * Holds the views of the layout_server_info layout: connect and delete MaterialButtons, a
 * MaterialDivider, nickname and password inputs each made of a TextInputLayout and a
 * TextInputEditText, and five MaterialTextViews for the server's address, gamemode, language, name
 * and players. inflate builds the tree from the layout and passes its root to bind. bind resolves
 * the twelve children by id in alphabetical field order and constructs the binding only when all
 * of them are present. The first absent child ends the lookup with a NullPointerException naming
 * its resource, so a layout edit that drops or renames an id fails here.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.jalronex.game.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutServerInfoBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Input fields come in pairs that are looked up separately: nicknameInput with
   * nicknameInputText, and passwordInput with passwordInputText.
   */
  @NonNull
  public final TextInputLayout nicknameInput;

  @NonNull
  public final TextInputEditText nicknameInputText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordInputText;

  @NonNull
  public final MaterialTextView serverAddress;

  @NonNull
  public final MaterialTextView serverGamemode;

  @NonNull
  public final MaterialTextView serverLanguage;

  @NonNull
  public final MaterialTextView serverName;

  @NonNull
  public final MaterialTextView serverPlayers;

  private LayoutServerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connectButton, @NonNull MaterialButton deleteButton,
      @NonNull MaterialDivider divider, @NonNull TextInputLayout nicknameInput,
      @NonNull TextInputEditText nicknameInputText, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputEditText passwordInputText, @NonNull MaterialTextView serverAddress,
      @NonNull MaterialTextView serverGamemode, @NonNull MaterialTextView serverLanguage,
      @NonNull MaterialTextView serverName, @NonNull MaterialTextView serverPlayers) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.nicknameInput = nicknameInput;
    this.nicknameInputText = nicknameInputText;
    this.passwordInput = passwordInput;
    this.passwordInputText = passwordInputText;
    this.serverAddress = serverAddress;
    this.serverGamemode = serverGamemode;
    this.serverLanguage = serverLanguage;
    this.serverName = serverName;
    this.serverPlayers = serverPlayers;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that this call returns the new root, not parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.layout_server_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the constructor call to the throw, carrying the id it just
    // set. The order decides which view is reported when several are gone: with both password
    // views and server_name missing, password_input is checked first, so it is the one named.
    missingId: {
      id = R.id.connect_button;
      MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The lookup searches only under this root, so a view with the same id name in another
      // layout does not interfere.
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      TextInputLayout nicknameInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.nickname_input_text;
      TextInputEditText nicknameInputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputText == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_text;
      TextInputEditText passwordInputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputText == null) {
        break missingId;
      }

      id = R.id.server_address;
      MaterialTextView serverAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.server_gamemode;
      MaterialTextView serverGamemode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverGamemode == null) {
        break missingId;
      }

      id = R.id.server_language;
      MaterialTextView serverLanguage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverLanguage == null) {
        break missingId;
      }

      id = R.id.server_name;
      MaterialTextView serverName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_players;
      MaterialTextView serverPlayers = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverPlayers == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve children are found, so a root of
      // another type fails here with ClassCastException rather than at the start.
      return new LayoutServerInfoBinding((ConstraintLayout) rootView, connectButton, deleteButton,
              divider, nicknameInput, nicknameInputText, passwordInput, passwordInputText,
              serverAddress, serverGamemode, serverLanguage, serverName, serverPlayers);
    }
    // getResourceName gives the package:id/entry form; in the case traced above, the name ends in
    // id/password_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
