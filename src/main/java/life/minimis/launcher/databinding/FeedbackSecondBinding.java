/*
 * Gives typed access to the feedback_second layout, including a MaterialRatingBar from the
 * materialratingbar library. bind looks up eight children by ID in order. reviewDialog is not
 * searched for: it is the root view itself, cast to ConstraintLayout, so reviewDialog and getRoot
 * return the same object. The first missing child triggers a NullPointerException naming its
 * resource; otherwise the holder is returned.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FeedbackSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rating bar is typed as the library's MaterialRatingBar, so the view with this ID in the
   * layout must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialRatingBar ratingBarFill;

  @NonNull
  public final TextView ratingFillClose;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView ratingTitleTwo;

  /**
   * The same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout reviewDialog;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final View sLine2;

  @NonNull
  public final View sLine3;

  @NonNull
  public final TextView submitRating;

  /**
   * Private; reached only from bind after all lookups succeed.
   */
  private FeedbackSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar ratingBarFill, @NonNull TextView ratingFillClose,
      @NonNull TextView ratingTitle, @NonNull TextView ratingTitleTwo,
      @NonNull ConstraintLayout reviewDialog, @NonNull TextView reviewText, @NonNull View sLine2,
      @NonNull View sLine3, @NonNull TextView submitRating) {
    this.rootView = rootView;
    this.ratingBarFill = ratingBarFill;
    this.ratingFillClose = ratingFillClose;
    this.ratingTitle = ratingTitle;
    this.ratingTitleTwo = ratingTitleTwo;
    this.reviewDialog = reviewDialog;
    this.reviewText = reviewText;
    this.sLine2 = sLine2;
    this.sLine3 = sLine3;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.feedback_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSecondBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the lookup that failed, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.ratingBarFill;
      MaterialRatingBar ratingBarFill = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFill == null) {
        break missingId;
      }

      id = R.id.ratingFillClose;
      TextView ratingFillClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingFillClose == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingTitleTwo;
      TextView ratingTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTwo == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException before the remaining children are checked.
      ConstraintLayout reviewDialog = (ConstraintLayout) rootView;

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.sLine2;
      View sLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sLine2 == null) {
        break missingId;
      }

      id = R.id.sLine3;
      View sLine3 = ViewBindings.findChildViewById(rootView, id);
      if (sLine3 == null) {
        break missingId;
      }

      id = R.id.submitRating;
      TextView submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as reviewDialog.
      return new FeedbackSecondBinding((ConstraintLayout) rootView, ratingBarFill, ratingFillClose,
          ratingTitle, ratingTitleTwo, reviewDialog, reviewText, sLine2, sLine3, submitRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
