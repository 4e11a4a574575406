/*
 * Binds the views of the R.layout.activity_privacy_policy layout to typed final fields, so callers
 * reach them without their own id lookups. A caller either uses an inflate method, which inflates
 * the layout and hands the new root to bind, or passes a root it already has straight to bind.
 * bind looks up each required child by id, stops at the first one absent, and throws a
 * NullPointerException naming it. Only when every view is found does bind build the binding
 * through the private constructor. The binding holds nothing but these final references.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Each public field is set once in the constructor and never reassigned; rootView is private, so
 * getRoot is the only way to reach the root layout.
 */
@SuppressWarnings("all")
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of any other class
   * makes bind throw ClassCastException once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextPolicy;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView policy1;

  @NonNull
  public final TextView policy10;

  @NonNull
  public final TextView policy11;

  /**
   * Field names drop the underscore of their ids: policy111 through policy115 hold the views with
   * ids policy11_1 through policy11_5, and privacy111 through privacy115 likewise hold privacy11_1
   * through privacy11_5.
   */
  @NonNull
  public final TextView policy111;

  @NonNull
  public final TextView policy112;

  @NonNull
  public final TextView policy113;

  @NonNull
  public final TextView policy114;

  @NonNull
  public final TextView policy115;

  @NonNull
  public final TextView policy2;

  @NonNull
  public final TextView policy3;

  @NonNull
  public final TextView policy4;

  @NonNull
  public final TextView policy5;

  @NonNull
  public final TextView policy6;

  @NonNull
  public final TextView policy7;

  @NonNull
  public final TextView policy8;

  @NonNull
  public final TextView policy9;

  @NonNull
  public final LinearLayout policyList;

  @NonNull
  public final ScrollView policyScroll;

  @NonNull
  public final TextView privacy1;

  @NonNull
  public final TextView privacy10;

  @NonNull
  public final TextView privacy111;

  @NonNull
  public final TextView privacy112;

  @NonNull
  public final TextView privacy113;

  @NonNull
  public final TextView privacy114;

  @NonNull
  public final TextView privacy115;

  @NonNull
  public final TextView privacy2;

  @NonNull
  public final TextView privacy3;

  @NonNull
  public final TextView privacy4;

  @NonNull
  public final TextView privacy5;

  @NonNull
  public final TextView privacy6;

  @NonNull
  public final TextView privacy7;

  @NonNull
  public final TextView privacy8;

  @NonNull
  public final TextView privacy9;

  @NonNull
  public final TextView update;

  /**
   * Only bind calls this, and only after every view is found, so each argument is non-null. Most
   * parameters share the TextView type and are positional, so a swapped pair in bind's call still
   * compiles and binds the wrong views; keep that call in step with this list.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextPolicy, @NonNull TextView policy, @NonNull TextView policy1,
      @NonNull TextView policy10, @NonNull TextView policy11, @NonNull TextView policy111,
      @NonNull TextView policy112, @NonNull TextView policy113, @NonNull TextView policy114,
      @NonNull TextView policy115, @NonNull TextView policy2, @NonNull TextView policy3,
      @NonNull TextView policy4, @NonNull TextView policy5, @NonNull TextView policy6,
      @NonNull TextView policy7, @NonNull TextView policy8, @NonNull TextView policy9,
      @NonNull LinearLayout policyList, @NonNull ScrollView policyScroll,
      @NonNull TextView privacy1, @NonNull TextView privacy10, @NonNull TextView privacy111,
      @NonNull TextView privacy112, @NonNull TextView privacy113, @NonNull TextView privacy114,
      @NonNull TextView privacy115, @NonNull TextView privacy2, @NonNull TextView privacy3,
      @NonNull TextView privacy4, @NonNull TextView privacy5, @NonNull TextView privacy6,
      @NonNull TextView privacy7, @NonNull TextView privacy8, @NonNull TextView privacy9,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.nextPolicy = nextPolicy;
    this.policy = policy;
    this.policy1 = policy1;
    this.policy10 = policy10;
    this.policy11 = policy11;
    this.policy111 = policy111;
    this.policy112 = policy112;
    this.policy113 = policy113;
    this.policy114 = policy114;
    this.policy115 = policy115;
    this.policy2 = policy2;
    this.policy3 = policy3;
    this.policy4 = policy4;
    this.policy5 = policy5;
    this.policy6 = policy6;
    this.policy7 = policy7;
    this.policy8 = policy8;
    this.policy9 = policy9;
    this.policyList = policyList;
    this.policyScroll = policyScroll;
    this.privacy1 = privacy1;
    this.privacy10 = privacy10;
    this.privacy111 = privacy111;
    this.privacy112 = privacy112;
    this.privacy113 = privacy113;
    this.privacy114 = privacy114;
    this.privacy115 = privacy115;
    this.privacy2 = privacy2;
    this.privacy3 = privacy3;
    this.privacy4 = privacy4;
    this.privacy5 = privacy5;
    this.privacy6 = privacy6;
    this.privacy7 = privacy7;
    this.privacy8 = privacy8;
    this.privacy9 = privacy9;
    this.update = update;
  }

  /**
   * Returns the root that was handed to bind; the binding never creates or replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters from the
   * XML are not resolved against any container.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make LayoutInflater return parent
    // instead of the inflated root, and bind needs the layout's own root; parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // Attaching as a separate step keeps root pointing at the layout's own view while it still
      // ends up inside parent.
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing view, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose hierarchy holds every id checked below; the lookups
   * search beneath rootView.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds the id of the view that was missing. Example: if nextPolicy and policy exist but
    // policy1 does not, the third check breaks with id equal to R.id.policy1, and no later view is
    // looked up.
    missingId: {
      id = R.id.nextPolicy;
      TextView nextPolicy = ViewBindings.findChildViewById(rootView, id);
      if (nextPolicy == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policy1;
      TextView policy1 = ViewBindings.findChildViewById(rootView, id);
      if (policy1 == null) {
        break missingId;
      }

      id = R.id.policy10;
      TextView policy10 = ViewBindings.findChildViewById(rootView, id);
      if (policy10 == null) {
        break missingId;
      }

      id = R.id.policy11;
      TextView policy11 = ViewBindings.findChildViewById(rootView, id);
      if (policy11 == null) {
        break missingId;
      }

      id = R.id.policy11_1;
      TextView policy111 = ViewBindings.findChildViewById(rootView, id);
      if (policy111 == null) {
        break missingId;
      }

      id = R.id.policy11_2;
      TextView policy112 = ViewBindings.findChildViewById(rootView, id);
      if (policy112 == null) {
        break missingId;
      }

      id = R.id.policy11_3;
      TextView policy113 = ViewBindings.findChildViewById(rootView, id);
      if (policy113 == null) {
        break missingId;
      }

      id = R.id.policy11_4;
      TextView policy114 = ViewBindings.findChildViewById(rootView, id);
      if (policy114 == null) {
        break missingId;
      }

      id = R.id.policy11_5;
      TextView policy115 = ViewBindings.findChildViewById(rootView, id);
      if (policy115 == null) {
        break missingId;
      }

      id = R.id.policy2;
      TextView policy2 = ViewBindings.findChildViewById(rootView, id);
      if (policy2 == null) {
        break missingId;
      }

      id = R.id.policy3;
      TextView policy3 = ViewBindings.findChildViewById(rootView, id);
      if (policy3 == null) {
        break missingId;
      }

      id = R.id.policy4;
      TextView policy4 = ViewBindings.findChildViewById(rootView, id);
      if (policy4 == null) {
        break missingId;
      }

      id = R.id.policy5;
      TextView policy5 = ViewBindings.findChildViewById(rootView, id);
      if (policy5 == null) {
        break missingId;
      }

      id = R.id.policy6;
      TextView policy6 = ViewBindings.findChildViewById(rootView, id);
      if (policy6 == null) {
        break missingId;
      }

      id = R.id.policy7;
      TextView policy7 = ViewBindings.findChildViewById(rootView, id);
      if (policy7 == null) {
        break missingId;
      }

      id = R.id.policy8;
      TextView policy8 = ViewBindings.findChildViewById(rootView, id);
      if (policy8 == null) {
        break missingId;
      }

      id = R.id.policy9;
      TextView policy9 = ViewBindings.findChildViewById(rootView, id);
      if (policy9 == null) {
        break missingId;
      }

      id = R.id.policyList;
      // The lookup's result is typed by the variable it is assigned to, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      LinearLayout policyList = ViewBindings.findChildViewById(rootView, id);
      if (policyList == null) {
        break missingId;
      }

      id = R.id.policyScroll;
      ScrollView policyScroll = ViewBindings.findChildViewById(rootView, id);
      if (policyScroll == null) {
        break missingId;
      }

      id = R.id.privacy1;
      TextView privacy1 = ViewBindings.findChildViewById(rootView, id);
      if (privacy1 == null) {
        break missingId;
      }

      id = R.id.privacy10;
      TextView privacy10 = ViewBindings.findChildViewById(rootView, id);
      if (privacy10 == null) {
        break missingId;
      }

      id = R.id.privacy11_1;
      TextView privacy111 = ViewBindings.findChildViewById(rootView, id);
      if (privacy111 == null) {
        break missingId;
      }

      id = R.id.privacy11_2;
      TextView privacy112 = ViewBindings.findChildViewById(rootView, id);
      if (privacy112 == null) {
        break missingId;
      }

      id = R.id.privacy11_3;
      TextView privacy113 = ViewBindings.findChildViewById(rootView, id);
      if (privacy113 == null) {
        break missingId;
      }

      id = R.id.privacy11_4;
      TextView privacy114 = ViewBindings.findChildViewById(rootView, id);
      if (privacy114 == null) {
        break missingId;
      }

      id = R.id.privacy11_5;
      TextView privacy115 = ViewBindings.findChildViewById(rootView, id);
      if (privacy115 == null) {
        break missingId;
      }

      id = R.id.privacy2;
      TextView privacy2 = ViewBindings.findChildViewById(rootView, id);
      if (privacy2 == null) {
        break missingId;
      }

      id = R.id.privacy3;
      TextView privacy3 = ViewBindings.findChildViewById(rootView, id);
      if (privacy3 == null) {
        break missingId;
      }

      id = R.id.privacy4;
      TextView privacy4 = ViewBindings.findChildViewById(rootView, id);
      if (privacy4 == null) {
        break missingId;
      }

      id = R.id.privacy5;
      TextView privacy5 = ViewBindings.findChildViewById(rootView, id);
      if (privacy5 == null) {
        break missingId;
      }

      id = R.id.privacy6;
      TextView privacy6 = ViewBindings.findChildViewById(rootView, id);
      if (privacy6 == null) {
        break missingId;
      }

      id = R.id.privacy7;
      TextView privacy7 = ViewBindings.findChildViewById(rootView, id);
      if (privacy7 == null) {
        break missingId;
      }

      id = R.id.privacy8;
      TextView privacy8 = ViewBindings.findChildViewById(rootView, id);
      if (privacy8 == null) {
        break missingId;
      }

      id = R.id.privacy9;
      TextView privacy9 = ViewBindings.findChildViewById(rootView, id);
      if (privacy9 == null) {
        break missingId;
      }

      // Last check; once it passes, every local holds a non-null view.
      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is first cast here, so a root that is
      // not a ConstraintLayout fails on this line.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, nextPolicy, policy,
          policy1, policy10, policy11, policy111, policy112, policy113, policy114, policy115,
          policy2, policy3, policy4, policy5, policy6, policy7, policy8, policy9, policyList,
          policyScroll, privacy1, privacy10, privacy111, privacy112, privacy113, privacy114,
          privacy115, privacy2, privacy3, privacy4, privacy5, privacy6, privacy7, privacy8,
          privacy9, update);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name so
    // the message is readable, and it throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
