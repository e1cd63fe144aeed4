/*
 * Wraps the layout_setting_samp_version layout, whose root is itself a MaterialTextView, so there
 * are no child views to look up and getRoot returns that text view directly.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalronex.game.R;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutSettingSampVersionBinding {
  @NonNull
  private final MaterialTextView rootView;

  private LayoutSettingSampVersionBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingSampVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingSampVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting_samp_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingSampVersionBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so this check throws
    // NullPointerException with the message rootView instead of building a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView fails this cast with ClassCastException.
    return new LayoutSettingSampVersionBinding((MaterialTextView) rootView);
  }
}
