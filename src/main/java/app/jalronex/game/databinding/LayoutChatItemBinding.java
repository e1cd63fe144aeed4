/*
 * Holds the views of the layout_chat_item layout, a LinearLayout root with one MaterialTextView
 * for the message, so callers reach that view through a field instead of a lookup. Both inflate
 * overloads build the tree and hand it to bind, which finds the message view and wraps it together
 * with the root.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalronex.game.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutChatItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textviewMessage;

  private LayoutChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textviewMessage) {
    this.rootView = rootView;
    this.textviewMessage = textviewMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the return value is the inflated root, not parent; parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textview_message;
      MaterialTextView textviewMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      // If the message view is missing, this jumps to the throw below with id still holding
      // R.id.textview_message, so the error names that view.
      if (textviewMessage == null) {
        break missingId;
      }

      return new LayoutChatItemBinding((LinearLayout) rootView,
              textviewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
