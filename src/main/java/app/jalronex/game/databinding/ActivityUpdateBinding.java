/*
 * Wraps the activity_update layout: a ConstraintLayout root with two Guidelines, a
 * ShapeableImageView, a ProgressBar and eight MaterialTextViews, all exposed as public final
 * fields. The inflate overloads create the tree and pass it to bind. Bind looks up twelve children
 * by id, casts the root and returns the binding, or throws naming the first id that was not found.
 * Several ids are the same as in the splash layout, but each lookup searches only the tree it is
 * given, so the two bindings do not share views.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.jalronex.game.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for {@code activity_update.xml}.
 */
@SuppressWarnings({"cast", "deprecation", "Deprecation", "NotNullFieldNotInitialized", "NullableProblems", "WeakerAccess"})
public final class ActivityUpdateBinding {
  // Reached as a View through getRoot and as a ConstraintLayout through getRootLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ahahaha;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final MaterialTextView filename;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView infoText;

  // A text view distinct from progressBar; the two fields are bound to different ids, progress and
  // progressBar.
  @NonNull
  public final MaterialTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView secondTitleText;

  @NonNull
  public final MaterialTextView size;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView updateState;

  // Private, so every instance comes from bind with all twelve children already resolved.
  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView ahahaha, @NonNull Guideline endLine,
      @NonNull MaterialTextView filename, @NonNull ShapeableImageView icon,
      @NonNull MaterialTextView infoText, @NonNull MaterialTextView progress,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView secondTitleText,
      @NonNull MaterialTextView size, @NonNull Guideline startLine,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView updateState) {
    this.rootView = rootView;
    this.ahahaha = ahahaha;
    this.endLine = endLine;
    this.filename = filename;
    this.icon = icon;
    this.infoText = infoText;
    this.progress = progress;
    this.progressBar = progressBar;
    this.secondTitleText = secondTitleText;
    this.size = size;
    this.startLine = startLine;
    this.titleText = titleText;
    this.updateState = updateState;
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
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind. An attaching caller must
    // supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path can name the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order; the first null ends them all, and later ids are never
      // checked.
      id = R.id.ahahaha;
      MaterialTextView ahahaha = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ahahaha == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.filename;
      MaterialTextView filename = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_text;
      MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found by its own id, so a layout that has progressBar but lacks progress still fails here,
      // before progressBar is looked up.
      MaterialTextView progress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      MaterialTextView secondTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.size;
      MaterialTextView size = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_state;
      MaterialTextView updateState = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateState == null) {
        break missingId;
      }

      // The root cast comes last. A wrong root type causes a ClassCastException only after all
      // twelve children have been found.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, ahahaha, endLine, filename,
          icon, infoText, progress, progressBar, secondTitleText, size, startLine, titleText,
          updateState);
    }
    // The message ends with the package-qualified name of the missing id, for example
    // package:id/update_state when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
