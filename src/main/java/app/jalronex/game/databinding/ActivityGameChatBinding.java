/*
 * Binds the activity_game_chat layout, a RelativeLayout root holding a LinearLayout named chat and
 * a RecyclerView, to typed fields. inflate builds the tree and bind resolves the two children,
 * reusing the root itself as chatLayout, before calling the private constructor. A missing child
 * makes bind throw instead of returning.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.jalronex.game.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGameChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView recyclerviewChat;

  private ActivityGameChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chat,
      @NonNull RelativeLayout chatLayout, @NonNull RecyclerView recyclerviewChat) {
    this.rootView = rootView;
    this.chat = chat;
    this.chatLayout = chatLayout;
    this.recyclerviewChat = recyclerviewChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_chat, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.chat;
      LinearLayout chat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // here, after chat has already been found.
      RelativeLayout chatLayout = (RelativeLayout) rootView;

      id = R.id.recyclerview_chat;
      RecyclerView recyclerviewChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      return new ActivityGameChatBinding((RelativeLayout) rootView, chat, chatLayout,
          recyclerviewChat);
    }
    // Runs only after a break, with id naming the child that was absent, for example
    // id/recyclerview_chat when only the chat layout exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
