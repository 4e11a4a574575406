/*
 * Holds direct references to the views of the inflated privacy_policy_popup layout, one final
 * field per required view, all filled once at construction. The inflate methods build the tree and
 * pass its root to bind. bind checks twelve child ids in a fixed order and builds the binding only
 * if every one is found; otherwise it throws naming the first one missing. The root itself must be
 * a ConstraintLayout.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class PrivacyPolicyPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView bullet1;

  /**
   * A CheckBox, while iAgree2 below is a LinearLayout, so these are two separate views despite
   * their similar names.
   */
  @NonNull
  public final CheckBox iAgree;

  @NonNull
  public final LinearLayout iAgree2;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView submitPrivacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView uninstallBtn1;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private PrivacyPolicyPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bullet,
      @NonNull TextView bullet1, @NonNull CheckBox iAgree, @NonNull LinearLayout iAgree2,
      @NonNull TextView privacyText, @NonNull TextView submitPrivacy, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView uninstallBtn1) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.bullet1 = bullet1;
    this.iAgree = iAgree;
    this.iAgree2 = iAgree2;
    this.privacyText = privacyText;
    this.submitPrivacy = submitPrivacy;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.uninstallBtn1 = uninstallBtn1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view. With attachToRoot true,
    // inflate would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.privacy_policy_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that is reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. If both
      // bullet and title are absent, the message names bullet, because its check comes first.
      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.bullet1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      // Field names and XML ids differ here (i_agree and iAgree), while submitPrivacy and
      // uninstallBtn1 match their ids exactly. Renaming an id in the layout means changing the
      // matching R.id reference in bind.
      id = R.id.i_agree;
      CheckBox iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = R.id.i_agree2;
      LinearLayout iAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (iAgree2 == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.submitPrivacy;
      TextView submitPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (submitPrivacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.uninstallBtn1;
      TextView uninstallBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (uninstallBtn1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PrivacyPolicyPopupBinding((ConstraintLayout) rootView, bullet, bullet1, iAgree,
          iAgree2, privacyText, submitPrivacy, title, title1, title2, title3, title4, uninstallBtn1);
    }
    // Turns the numeric id left in id into a readable name, so the exception message points at the
    // exact XML entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
