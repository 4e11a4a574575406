/*
 * Gives typed access to the feedback_popup_share layout. It follows the same lookup sequence as
 * FeedbackPopupBinding, except that share takes the place of submitRating in the same position.
 * bind checks the eleven children in order and throws a NullPointerException naming the first one
 * that is absent. Otherwise it returns the holder with the ConstraintLayout root.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class FeedbackPopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView ratingSurvey;

  /**
   * The three line views are kept as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View sLine1;

  @NonNull
  public final View sLine2;

  @NonNull
  public final View sLine3;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private; bind creates the instance only after confirming every child is present.
   */
  private FeedbackPopupShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hours,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull TextView ratingSurvey,
      @NonNull View sLine1, @NonNull View sLine2, @NonNull View sLine3, @NonNull TextView share,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.hours = hours;
    this.image = image;
    this.image1 = image1;
    this.ratingSurvey = ratingSurvey;
    this.sLine1 = sLine1;
    this.sLine2 = sLine2;
    this.sLine3 = sLine3;
    this.share = share;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout's own root; addView runs only on request and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.feedback_popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPopupShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so on a break id names exactly the view that was not found
    // and no later lookup runs.
    missingId: {
      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ratingSurvey;
      TextView ratingSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ratingSurvey == null) {
        break missingId;
      }

      id = R.id.sLine1;
      View sLine1 = ViewBindings.findChildViewById(rootView, id);
      if (sLine1 == null) {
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

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // All eleven views are non-null at this point; the root must be a ConstraintLayout or the
      // cast throws.
      return new FeedbackPopupShareBinding((ConstraintLayout) rootView, hours, image, image1,
          ratingSurvey, sLine1, sLine2, sLine3, share, title1, title2, title3);
    }
    // The resource name, rather than the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
