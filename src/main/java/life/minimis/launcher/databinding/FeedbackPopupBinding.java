/*
 * Gives typed access to the feedback_popup layout. inflate builds it and passes the root to bind.
 * bind searches for eleven children in a fixed order: hours, the two images, ratingSurvey, three
 * line views, submitRating and three titles. The first one that is absent stops the search and
 * raises a NullPointerException naming its resource. Only a full match yields the holder, which
 * keeps the ConstraintLayout root for getRoot.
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

public final class FeedbackPopupBinding implements ViewBinding {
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
   * sLine1 through sLine3 are typed as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View sLine1;

  @NonNull
  public final View sLine2;

  @NonNull
  public final View sLine3;

  @NonNull
  public final TextView submitRating;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private; only bind calls it, and only after all eleven lookups have returned non-null views.
   */
  private FeedbackPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hours,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull TextView ratingSurvey,
      @NonNull View sLine1, @NonNull View sLine2, @NonNull View sLine3,
      @NonNull TextView submitRating, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.hours = hours;
    this.image = image;
    this.image1 = image1;
    this.ratingSurvey = ratingSurvey;
    this.sLine1 = sLine1;
    this.sLine2 = sLine2;
    this.sLine3 = sLine3;
    this.submitRating = submitRating;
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
  public static FeedbackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself; the parent is still used for
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the missing view; for example, if
    // image is found but image1 is not, the error names R.id.image1 and the later views are never
    // looked up.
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

      id = R.id.submitRating;
      TextView submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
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

      // The root is cast to ConstraintLayout here; a root of another type fails with
      // ClassCastException.
      return new FeedbackPopupBinding((ConstraintLayout) rootView, hours, image, image1,
          ratingSurvey, sLine1, sLine2, sLine3, submitRating, title1, title2, title3);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
