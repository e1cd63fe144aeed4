/*
 * Binds the activity_main layout: a ConstraintLayout root holding a MaxAdView, three
 * MaterialTextViews and five ShapeableImageViews, each exposed as a public final field. The
 * inflate overloads create the tree and pass its root to bind. Bind finds all nine children by id,
 * casts the root and constructs the binding, or throws with the name of the first id it could not
 * find. The fields are set once in the constructor and never reassigned.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.jalronex.game.R;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for {@code activity_main.xml}.
 */
@SuppressWarnings({"cast", "deprecation", "Deprecation", "NotNullFieldNotInitialized", "NullableProblems", "WeakerAccess"})
public final class ActivityMainBinding {
  // Exposed as a View by getRoot and as a ConstraintLayout by getRootLayout; no public field
  // duplicates it here.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final MaterialTextView configuracionText;

  @NonNull
  public final ShapeableImageView homeButton;

  @NonNull
  public final MaterialTextView informacionText;

  @NonNull
  public final MaterialTextView jugarText;

  @NonNull
  public final ShapeableImageView navBg;

  @NonNull
  public final ShapeableImageView playButton;

  @NonNull
  public final ShapeableImageView settingsButton;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  // Private, so every instance comes from bind after all nine lookups have returned non-null
  // views.
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaxAdView adView,
      @NonNull MaterialTextView configuracionText, @NonNull ShapeableImageView homeButton,
      @NonNull MaterialTextView informacionText, @NonNull MaterialTextView jugarText,
      @NonNull ShapeableImageView navBg, @NonNull ShapeableImageView playButton,
      @NonNull ShapeableImageView settingsButton,
      @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = rootView;
    this.adView = adView;
    this.configuracionText = configuracionText;
    this.homeButton = homeButton;
    this.informacionText = informacionText;
    this.jugarText = jugarText;
    this.navBg = navBg;
    this.playButton = playButton;
    this.settingsButton = settingsButton;
    this.shapeableImageView = shapeableImageView;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root. Attaching is done
    // separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so after an early break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.adView;
      // The returned view is cast to MaxAdView; a view with this id of any other type would cause
      // a ClassCastException rather than the missing-view exception.
      MaxAdView adView = (MaxAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.configuracion_text;
      MaterialTextView configuracionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (configuracionText == null) {
        break missingId;
      }

      id = R.id.home_button;
      ShapeableImageView homeButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.informacion_text;
      MaterialTextView informacionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (informacionText == null) {
        break missingId;
      }

      id = R.id.jugar_text;
      MaterialTextView jugarText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (jugarText == null) {
        break missingId;
      }

      id = R.id.navBg;
      ShapeableImageView navBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.play_button;
      ShapeableImageView playButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ShapeableImageView settingsButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, configuracionText,
          homeButton, informacionText, jugarText, navBg, playButton, settingsButton,
          shapeableImageView);
    }
    // getResourceName turns the numeric id into a package-qualified name, for example
    // package:id/play_button, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
