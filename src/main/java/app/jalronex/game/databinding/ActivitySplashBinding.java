/*
 * Exposes the views of the activity_splash layout through typed public final fields: a
 * ConstraintLayout root with three Guidelines, a GLSurfaceView, a ProgressBar, a
 * ShapeableImageView and five MaterialTextViews. The inflate overloads build the tree and delegate
 * to bind. Bind resolves all eleven children by id in a fixed order and then casts the root. A
 * missing child ends the lookups with an exception that names its id. The binding keeps only these
 * references.
 */
package app.jalronex.game.databinding;

import android.opengl.GLSurfaceView;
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
 * A view binding implementation for {@code activity_splash.xml}.
 */
@SuppressWarnings({"cast", "deprecation", "Deprecation", "NotNullFieldNotInitialized", "NullableProblems", "WeakerAccess"})
public final class ActivitySplashBinding {
  // Reached through getRoot, which returns the same object typed as a View.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ahahaha;

  // Guidelines are views in the ConstraintLayout tree, so bind finds and checks them by id just
  // like visible children.
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final Guideline iconTopLine;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView secondTitleText;

  @NonNull
  public final Guideline startLine;

  // A GLSurfaceView; bind only looks up and stores this view.
  @NonNull
  public final GLSurfaceView surface;

  @NonNull
  public final MaterialTextView titleCargando;

  @NonNull
  public final MaterialTextView titleText;

  // Only bind calls this constructor, and only once every argument has been found.
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView ahahaha, @NonNull Guideline endLine,
      @NonNull ShapeableImageView icon, @NonNull Guideline iconTopLine,
      @NonNull MaterialTextView infoText, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView secondTitleText, @NonNull Guideline startLine,
      @NonNull GLSurfaceView surface, @NonNull MaterialTextView titleCargando,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.ahahaha = ahahaha;
    this.endLine = endLine;
    this.icon = icon;
    this.iconTopLine = iconTopLine;
    this.infoText = infoText;
    this.progressBar = progressBar;
    this.secondTitleText = secondTitleText;
    this.startLine = startLine;
    this.surface = surface;
    this.titleCargando = titleCargando;
    this.titleText = titleText;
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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so bind gets the layout's own root; with
    // attachToParent true, addView is called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Assigned before each of the eleven lookups, so a break leaves it holding the id that failed.
    int id;
    missingId: {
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

      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_top_line;
      Guideline iconTopLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (iconTopLine == null) {
        break missingId;
      }

      id = R.id.info_text;
      MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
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

      id = R.id.start_line;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.surface;
      // Throws ClassCastException if the view with this id is not a GLSurfaceView.
      GLSurfaceView surface = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.title_cargando;
      MaterialTextView titleCargando = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCargando == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout; this check runs
      // only after every child lookup has succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ahahaha, endLine, icon,
          iconTopLine, infoText, progressBar, secondTitleText, startLine, surface, titleCargando,
          titleText);
    }
    // If, for example, progressBar and title_text are both absent, only progressBar is named,
    // because it is looked up first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
