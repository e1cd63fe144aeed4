/*
 * Groups the views of the activity_game_scoreboard layout behind typed public final fields: a
 * LinearLayout of columns, two nested ConstraintLayouts, two text views, a RecyclerView and the
 * root ConstraintLayout. The inflate overloads build the tree and hand its root to bind. Bind
 * resolves each child by id, casts the root and either returns a fully populated binding or throws
 * naming the first missing id. No state exists beyond these references.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jalronex.game.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for {@code activity_game_scoreboard.xml}.
 */
@SuppressWarnings({"cast", "deprecation", "Deprecation", "NotNullFieldNotInitialized", "NullableProblems", "WeakerAccess"})
public final class ActivityGameScoreboardBinding {
  // Holds the same object as scoreboardLayout; it is exposed as a plain View by getRoot and as a
  // ConstraintLayout by getRootLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scoreboardColumns;

  @NonNull
  public final ConstraintLayout scoreboardContainer;

  @NonNull
  public final ConstraintLayout scoreboardHeader;

  @NonNull
  public final ConstraintLayout scoreboardLayout;

  @NonNull
  public final MaterialTextView scoreboardPlayers;

  @NonNull
  public final RecyclerView scoreboardPlayersList;

  @NonNull
  public final MaterialTextView scoreboardServer;

  // Only bind calls this, so each argument is a view that bind has already found or cast.
  private ActivityGameScoreboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scoreboardColumns, @NonNull ConstraintLayout scoreboardContainer,
      @NonNull ConstraintLayout scoreboardHeader, @NonNull ConstraintLayout scoreboardLayout,
      @NonNull MaterialTextView scoreboardPlayers, @NonNull RecyclerView scoreboardPlayersList,
      @NonNull MaterialTextView scoreboardServer) {
    this.rootView = rootView;
    this.scoreboardColumns = scoreboardColumns;
    this.scoreboardContainer = scoreboardContainer;
    this.scoreboardHeader = scoreboardHeader;
    this.scoreboardLayout = scoreboardLayout;
    this.scoreboardPlayers = scoreboardPlayers;
    this.scoreboardPlayersList = scoreboardPlayersList;
    this.scoreboardServer = scoreboardServer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGameScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; an attaching caller
    // must pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_game_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameScoreboardBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so that the code after the block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.scoreboard_columns;
      LinearLayout scoreboardColumns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardColumns == null) {
        break missingId;
      }

      id = R.id.scoreboard_container;
      ConstraintLayout scoreboardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardContainer == null) {
        break missingId;
      }

      id = R.id.scoreboard_header;
      ConstraintLayout scoreboardHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardHeader == null) {
        break missingId;
      }

      // The root cast sits between the header and players lookups. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown after the first three lookups succeed and
      // before scoreboard_players is checked.
      ConstraintLayout scoreboardLayout = (ConstraintLayout) rootView;

      id = R.id.scoreboard_players;
      MaterialTextView scoreboardPlayers = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardPlayers == null) {
        break missingId;
      }

      id = R.id.scoreboard_players_list;
      RecyclerView scoreboardPlayersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardPlayersList == null) {
        break missingId;
      }

      id = R.id.scoreboard_server;
      MaterialTextView scoreboardServer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardServer == null) {
        break missingId;
      }

      // scoreboardLayout fills both the rootView and the scoreboardLayout parameters, so those
      // fields refer to one view.
      return new ActivityGameScoreboardBinding(scoreboardLayout, scoreboardColumns,
          scoreboardContainer, scoreboardHeader, scoreboardLayout, scoreboardPlayers,
          scoreboardPlayersList, scoreboardServer);
    }
    // Builds the message from the resource name of the id still held in id, for example
    // package:id/scoreboard_players_list if the RecyclerView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
