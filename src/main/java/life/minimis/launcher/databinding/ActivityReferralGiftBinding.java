/*
 * Binds the referral gift screen's layout to typed fields, so callers can reach its views without
 * repeated lookups. Callers either use an inflate overload, which inflates the layout and passes
 * the root to bind, or call bind directly on a view that already holds the layout. bind looks up
 * each required child in a fixed order. It builds the binding only when every child is found, and
 * otherwise throws with the resource name of the first missing id.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Only bind calls the private constructor, and only after all lookups succeed, so none of these
 * fields is ever null once an instance exists.
 */
public final class ActivityReferralGiftBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; bind passes the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearid;

  /**
   * This view is not looked up as a child: bind assigns the root itself here, so main and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText referrerLink;

  @NonNull
  public final View sLine3;

  @NonNull
  public final View sLine4;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final ConstraintLayout topHeading;

  private ActivityReferralGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearid, @NonNull ConstraintLayout main,
      @NonNull EditText referrerLink, @NonNull View sLine3, @NonNull View sLine4,
      @NonNull TextView termsOfUse, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull ConstraintLayout topHeading) {
    this.rootView = rootView;
    this.linearid = linearid;
    this.main = main;
    this.referrerLink = referrerLink;
    this.sLine3 = sLine3;
    this.sLine4 = sLine4;
    this.termsOfUse = termsOfUse;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater build layout params for
    // that parent, and it returns the layout's own root rather than the parent. Attaching is done
    // below only when asked, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_referral_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the return. For
    // example, if title3 is missing, id still holds R.id.title3, title4 through topHeading are
    // never searched, and the message names title3.
    missingId: {
      id = R.id.linearid;
      LinearLayout linearid = ViewBindings.findChildViewById(rootView, id);
      if (linearid == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a search, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.referrerLink;
      // The assignment fixes the expected type, so a view with this id but of another type fails
      // with ClassCastException instead of the missing-view error.
      EditText referrerLink = ViewBindings.findChildViewById(rootView, id);
      if (referrerLink == null) {
        break missingId;
      }

      id = R.id.sLine3;
      View sLine3 = ViewBindings.findChildViewById(rootView, id);
      if (sLine3 == null) {
        break missingId;
      }

      id = R.id.sLine4;
      View sLine4 = ViewBindings.findChildViewById(rootView, id);
      if (sLine4 == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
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

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.topHeading;
      ConstraintLayout topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      return new ActivityReferralGiftBinding((ConstraintLayout) rootView, linearid, main,
          referrerLink, sLine3, sLine4, termsOfUse, title1, title2, title3, title4, title5, title6,
          topHeading);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
