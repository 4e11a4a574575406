/*
 * Binds the views of the R.layout.activity_referral layout to typed final fields. Callers either
 * use an inflate method, which inflates the layout and hands its root to bind, or call bind on a
 * root they already have. bind looks up each required child id in order and throws a
 * NullPointerException naming the first one absent; if all are present, it builds the binding
 * through the private constructor. The root is stored twice: as the private rootView behind
 * getRoot and as the public field main.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

@SuppressWarnings("all")
public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearid;

  @NonNull
  public final ImageView linkedIn;

  /**
   * The same ConstraintLayout as rootView, made public under the root's id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView referrerVersion;

  /**
   * sLine3 and sLine4 are typed as plain View, so a view of any class under these ids binds
   * without a cast failure.
   */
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

  /**
   * A ConstraintLayout found beneath the root by lookup, unlike main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout topHeading;

  /**
   * Built only by bind, with every argument checked non-null. Many parameters share a type and are
   * positional, so a reordered call still compiles but binds the wrong views; keep bind's call in
   * this order.
   */
  private ActivityReferralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView facebook,
      @NonNull ImageView instagram, @NonNull LinearLayout linear2, @NonNull LinearLayout linearid,
      @NonNull ImageView linkedIn, @NonNull ConstraintLayout main, @NonNull TextView privacyPolicy,
      @NonNull TextView referrerVersion, @NonNull View sLine3, @NonNull View sLine4,
      @NonNull TextView termsOfUse, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull ConstraintLayout topHeading) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linear2 = linear2;
    this.linearid = linearid;
    this.linkedIn = linkedIn;
    this.main = main;
    this.privacyPolicy = privacyPolicy;
    this.referrerVersion = referrerVersion;
    this.sLine3 = sLine3;
    this.sLine4 = sLine4;
    this.termsOfUse = termsOfUse;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent;
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // Attaching as a separate step lets bind receive the inflated root; parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break carries out the id of the first view not
    // found. For example, if facebook and instagram exist but linear2 does not, the third check
    // breaks with id equal to R.id.linear2.
    missingId: {
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linearid;
      LinearLayout linearid = ViewBindings.findChildViewById(rootView, id);
      if (linearid == null) {
        break missingId;
      }

      id = R.id.linkedIn;
      ImageView linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }

      // main is the root itself, taken by cast, so it is never reported missing; a root that is
      // not a ConstraintLayout throws ClassCastException here, after the first five lookups and
      // before the rest.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Ids with underscores, such as privacy_policy, referrer_version and terms_of_use, map to
      // camel-case field names.
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.referrer_version;
      TextView referrerVersion = ViewBindings.findChildViewById(rootView, id);
      if (referrerVersion == null) {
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

      id = R.id.topHeading;
      ConstraintLayout topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      // All lookups have passed, so the new binding holds rootView and main as the same object.
      return new ActivityReferralBinding((ConstraintLayout) rootView, facebook, instagram, linear2,
          linearid, linkedIn, main, privacyPolicy, referrerVersion, sLine3, sLine4, termsOfUse,
          title1, title2, title3, topHeading);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for the
    // exception message, and only the first missing id appears in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
