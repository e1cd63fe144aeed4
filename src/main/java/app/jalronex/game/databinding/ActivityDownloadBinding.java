/*
 * Wraps the activity_download layout so callers reach its two download buttons, text views, images
 * and guidelines through typed fields instead of id lookups. Both inflate overloads build the view
 * tree and hand it to bind, which resolves each of the thirteen children once and passes them to
 * the private constructor. bind also accepts a tree inflated elsewhere. Every field is final and
 * set once, and a tree missing any child makes bind throw instead of returning a partial binding.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.jalronex.game.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class, so any other root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton downloadFull;

  @NonNull
  public final MaterialButton downloadLite;

  /**
   * A guideline is a layout anchor that draws nothing, yet bind still requires it, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView materialTextView5;

  @NonNull
  public final MaterialTextView secondTitleText;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private so instances only come from bind, after every argument has passed a null check.
   * Arguments are positional, so two same-typed ones swapped here or in the call would compile but
   * bind the wrong view.
   */
  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton downloadFull, @NonNull MaterialButton downloadLite,
      @NonNull Guideline endLine, @NonNull ShapeableImageView icon,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4,
      @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView secondTitleText,
      @NonNull ShapeableImageView shapeableImageView2, @NonNull Guideline startLine,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.downloadFull = downloadFull;
    this.downloadLite = downloadLite;
    this.endLine = endLine;
    this.icon = icon;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.materialTextView5 = materialTextView5;
    this.secondTitleText = secondTitleText;
    this.shapeableImageView2 = shapeableImageView2;
    this.startLine = startLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no parent layout params and the caller must
   * place it, for example with setContentView.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the parent as a source of layout params while making
    // the inflater return the new root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // Attachment happens by hand. A true flag with a null parent throws NullPointerException here,
    // so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the first null ends the search. Each cast assumes
   * the view under that id has the declared class, so a view of another class throws
   * ClassCastException before its null check is reached.
   */
  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the view that
      // failed; setting it after the lookup would blame the previous id.
      id = R.id.download_full;
      MaterialButton downloadFull = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadFull == null) {
        break missingId;
      }

      id = R.id.download_lite;
      MaterialButton downloadLite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadLite == null) {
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

      id = R.id.materialTextView;
      MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      MaterialTextView secondTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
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

      return new ActivityDownloadBinding((ConstraintLayout) rootView, downloadFull, downloadLite,
          endLine, icon, materialTextView, materialTextView2, materialTextView3, materialTextView4,
          materialTextView5, secondTitleText, shapeableImageView2, startLine, titleText);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so if download_full is found but download_lite is not, the message ends
    // with id/download_lite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
