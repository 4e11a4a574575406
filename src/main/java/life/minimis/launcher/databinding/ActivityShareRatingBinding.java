/*
 * Binds the share-rating layout, with its inner capture area, social icons, text and divider
 * views, to typed fields. inflate builds the layout and passes its root to bind, or bind is called
 * on an existing root. bind looks up sixteen children in declaration order and takes the root
 * itself as main. It returns a binding only when every lookup succeeds; the first absent id ends
 * the search and is reported by resource name in a NullPointerException.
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

/**
 * Only bind creates instances, after all sixteen lookups succeed, so every public field is
 * non-null and fixed for the binding's lifetime.
 */
public final class ActivityShareRatingBinding implements ViewBinding {
  /**
   * The same object that bind also stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child ConstraintLayout found by id, separate from the root that main refers to.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutToCapture;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView linkedIn;

  /**
   * Not searched for: bind assigns the cast root here, so main and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View sLine1;

  @NonNull
  public final View sLine2;

  /**
   * Unlike sLine1, sLine2 and sLine5, which are plain View, this field is typed TextView. The
   * layout's view with this id must therefore be a TextView, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView sLine4;

  @NonNull
  public final View sLine5;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout topHeading1;

  @NonNull
  public final ImageView whatsapp;

  private ActivityShareRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutToCapture, @NonNull ImageView facebook,
      @NonNull TextView hours, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull ImageView instagram, @NonNull ImageView linkedIn, @NonNull ConstraintLayout main,
      @NonNull View sLine1, @NonNull View sLine2, @NonNull TextView sLine4, @NonNull View sLine5,
      @NonNull ImageView share, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull ConstraintLayout topHeading1, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.constraintLayoutToCapture = constraintLayoutToCapture;
    this.facebook = facebook;
    this.hours = hours;
    this.image = image;
    this.image1 = image1;
    this.instagram = instagram;
    this.linkedIn = linkedIn;
    this.main = main;
    this.sLine1 = sLine1;
    this.sLine2 = sLine2;
    this.sLine4 = sLine4;
    this.sLine5 = sLine5;
    this.share = share;
    this.title1 = title1;
    this.title2 = title2;
    this.topHeading1 = topHeading1;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so this returns the layout root rather than the parent; parent only
    // supplies layout params, and the addView below attaches the root once when requested.
    View root = inflater.inflate(R.layout.activity_share_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The block exits at the first null with id left at that lookup. For example, if share is
    // missing, sLine1 through sLine5 have already been found, title1 onward are never searched,
    // and the message names share.
    missingId: {
      id = R.id.constraintLayoutToCapture;
      ConstraintLayout constraintLayoutToCapture = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToCapture == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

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

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedIn;
      ImageView linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after constraintLayoutToCapture through
      // linkedIn are found. A root that is not a ConstraintLayout and also lacks one of those
      // children is therefore reported as a missing view, not as a failed cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.sLine4;
      // The assignment requires a TextView here, while the other sLine lookups accept any View.
      TextView sLine4 = ViewBindings.findChildViewById(rootView, id);
      if (sLine4 == null) {
        break missingId;
      }

      id = R.id.sLine5;
      View sLine5 = ViewBindings.findChildViewById(rootView, id);
      if (sLine5 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topHeading1;
      ConstraintLayout topHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (topHeading1 == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast again here, which yields the same object already held in main.
      return new ActivityShareRatingBinding((ConstraintLayout) rootView, constraintLayoutToCapture,
          facebook, hours, image, image1, instagram, linkedIn, main, sLine1, sLine2, sLine4, sLine5,
          share, title1, title2, topHeading1, whatsapp);
    }
    // This line is reached only through a break; getResourceName converts the stored id into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
