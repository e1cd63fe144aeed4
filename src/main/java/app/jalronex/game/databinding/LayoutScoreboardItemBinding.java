/*
 * Holds the views of one layout_scoreboard_item row: a ConstraintLayout root with four
 * MaterialTextView cells for a player's id, name, ping and score, plus a ShapeableImageView row
 * background. inflate creates the row from the layout, and bind looks up the five children by id,
 * failing on the first absent one. The constructor is private, so a binding can only be made
 * through inflate or bind.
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

public final class LayoutScoreboardItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutScoreboardItem;

  @NonNull
  public final MaterialTextView playerId;

  @NonNull
  public final MaterialTextView playerName;

  @NonNull
  public final MaterialTextView playerPing;

  @NonNull
  public final MaterialTextView playerScore;

  @NonNull
  public final ShapeableImageView rowBg;

  private LayoutScoreboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutScoreboardItem, @NonNull MaterialTextView playerId,
      @NonNull MaterialTextView playerName, @NonNull MaterialTextView playerPing,
      @NonNull MaterialTextView playerScore, @NonNull ShapeableImageView rowBg) {
    this.rootView = rootView;
    this.layoutScoreboardItem = layoutScoreboardItem;
    this.playerId = playerId;
    this.playerName = playerName;
    this.playerPing = playerPing;
    this.playerScore = playerScore;
    this.rowBg = rowBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment false lets the parent's type shape the root's layout
    // params and keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.layout_scoreboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, player_id first and row_bg last, and the first null lookup breaks
    // out with id set to that view's id. If only player_ping is absent, player_id and player_name
    // resolve, the break happens with id equal to R.id.player_ping, and the thrown message names
    // that resource.
    missingId: {
      ConstraintLayout layoutScoreboardItem = (ConstraintLayout) rootView;

      id = R.id.player_id;
      MaterialTextView playerId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.player_name;
      MaterialTextView playerName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_ping;
      MaterialTextView playerPing = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerPing == null) {
        break missingId;
      }

      id = R.id.player_score;
      MaterialTextView playerScore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = R.id.row_bg;
      ShapeableImageView rowBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowBg == null) {
        break missingId;
      }

      return new LayoutScoreboardItemBinding((ConstraintLayout) rootView, layoutScoreboardItem,
              playerId, playerName, playerPing, playerScore, rowBg);
    }
    // getResourceName turns the numeric id back into its package:id/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
