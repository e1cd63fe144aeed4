/*
 * Holds typed references to six star ImageViews, the RelativeLayout that contains them and the
 * root FrameLayout of the activity_game_wanted layout. The inflate overloads create the tree, and
 * bind locates every child by id. Bind returns a binding only when all seven lookups succeed and
 * the root is a FrameLayout; otherwise it throws. The root is stored twice, as rootView and as
 * wantedLayout.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalronex.game.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for {@code activity_game_wanted.xml}.
 */
@SuppressWarnings({"cast", "deprecation", "Deprecation", "NotNullFieldNotInitialized", "NullableProblems", "WeakerAccess"})
public final class ActivityGameWantedBinding {
  @NonNull
  private final FrameLayout rootView;

  // The fields star1 through star6 map to ids star_1 through star_6, and each one must be present
  // for bind to succeed.
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  @NonNull
  public final FrameLayout wantedLayout;

  @NonNull
  public final RelativeLayout wantedStarsLayout;

  private ActivityGameWantedBinding(@NonNull FrameLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ImageView star6, @NonNull FrameLayout wantedLayout,
      @NonNull RelativeLayout wantedStarsLayout) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
    this.wantedLayout = wantedLayout;
    this.wantedStarsLayout = wantedStarsLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root. When attachToParent
    // is true, addView is then called on the parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_game_wanted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWantedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the star or container that was
    // missing.
    int id;
    missingId: {
      id = R.id.star_1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_6;
      ImageView star6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star6 == null) {
        break missingId;
      }

      // The cast comes before the wanted_stars_layout lookup, so a root that is not a FrameLayout
      // fails with ClassCastException even when that container is also missing.
      FrameLayout wantedLayout = (FrameLayout) rootView;

      id = R.id.wanted_stars_layout;
      RelativeLayout wantedStarsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wantedStarsLayout == null) {
        break missingId;
      }

      // wantedLayout is passed both as the root and as the wantedLayout field, so both refer to
      // one FrameLayout.
      return new ActivityGameWantedBinding(wantedLayout, star1, star2, star3, star4, star5,
          star6, wantedLayout, wantedStarsLayout);
    }
    // Only the first missing view is named. If star_4 and star_5 are both absent, for example, the
    // message names star_4, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
