/*
 * Holds the views of one layout_server_item entry: a ConstraintLayout root, an inner
 * ConstraintLayout, MaterialTextViews for address, gamemode, name and players, and two
 * ShapeableImageViews, serverPassword and serverUser. inflate builds the entry from the layout,
 * and bind resolves it: seven children are found by id, while serverItem is the root itself cast
 * to ConstraintLayout. The first child not found stops bind with a NullPointerException naming its
 * id.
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

public final class LayoutServerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView serverAddress;

  @NonNull
  public final MaterialTextView serverGamemode;

  /**
   * The same object as rootView and getRoot(); bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout serverItem;

  /**
   * A separate ConstraintLayout found by its own id under the root, distinct from serverItem.
   */
  @NonNull
  public final ConstraintLayout serverLayout;

  @NonNull
  public final MaterialTextView serverName;

  @NonNull
  public final ShapeableImageView serverPassword;

  @NonNull
  public final MaterialTextView serverPlayers;

  @NonNull
  public final ShapeableImageView serverUser;

  private LayoutServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView serverAddress, @NonNull MaterialTextView serverGamemode,
      @NonNull ConstraintLayout serverItem, @NonNull ConstraintLayout serverLayout,
      @NonNull MaterialTextView serverName, @NonNull ShapeableImageView serverPassword,
      @NonNull MaterialTextView serverPlayers, @NonNull ShapeableImageView serverUser) {
    this.rootView = rootView;
    this.serverAddress = serverAddress;
    this.serverGamemode = serverGamemode;
    this.serverItem = serverItem;
    this.serverLayout = serverLayout;
    this.serverName = serverName;
    this.serverPassword = serverPassword;
    this.serverPlayers = serverPlayers;
    this.serverUser = serverUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. The cast for serverItem sits between gamemode and server_layout,
    // so a root of the wrong type fails with ClassCastException only after address and gamemode
    // have been found.
    missingId: {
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

      // This step does not change id. If the cast fails, the ClassCastException propagates and the
      // missingId path below is never reached.
      ConstraintLayout serverItem = (ConstraintLayout) rootView;

      id = R.id.server_layout;
      ConstraintLayout serverLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.server_name;
      MaterialTextView serverName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_password;
      ShapeableImageView serverPassword = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (serverPassword == null) {
        break missingId;
      }

      id = R.id.server_players;
      MaterialTextView serverPlayers = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverPlayers == null) {
        break missingId;
      }

      // This is the last lookup. If only server_user is absent, the six earlier lookups succeed,
      // the break leaves id equal to R.id.server_user, and the message names it.
      id = R.id.server_user;
      ShapeableImageView serverUser = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (serverUser == null) {
        break missingId;
      }

      return new LayoutServerItemBinding((ConstraintLayout) rootView, serverAddress, serverGamemode,
              serverItem, serverLayout, serverName, serverPassword, serverPlayers, serverUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
