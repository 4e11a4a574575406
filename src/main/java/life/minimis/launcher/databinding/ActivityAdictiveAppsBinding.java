/*
 * Holds typed references to the views of the activity_adictive_apps layout, so callers need no id
 * lookups of their own. Callers get an instance from inflate, which inflates the layout and hands
 * the new root to bind, or they call bind directly on a tree that is already inflated. bind
 * resolves nine views by id, fails on the first missing id, and casts the root to
 * ConstraintLayout, so the layout root must be that type. All fields are final and set once in the
 * private constructor.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityAdictiveAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOwnApp;

  @NonNull
  public final ScrollView dopamineApps;

  @NonNull
  public final TextView dopamineDesc;

  @NonNull
  public final TextView dopamineDesc1;

  @NonNull
  public final LinearLayout dopamineList;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View sLine2;

  @NonNull
  public final TextView termsCondition;

  private ActivityAdictiveAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOwnApp, @NonNull ScrollView dopamineApps,
      @NonNull TextView dopamineDesc, @NonNull TextView dopamineDesc1,
      @NonNull LinearLayout dopamineList, @NonNull TextView loadingText,
      @NonNull ProgressBar progressBar, @NonNull View sLine2, @NonNull TextView termsCondition) {
    this.rootView = rootView;
    this.addOwnApp = addOwnApp;
    this.dopamineApps = dopamineApps;
    this.dopamineDesc = dopamineDesc;
    this.dopamineDesc1 = dopamineDesc1;
    this.dopamineList = dopamineList;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.sLine2 = sLine2;
    this.termsCondition = termsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdictiveAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdictiveAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; passing the parent
    // still lets it build layout params for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_adictive_apps, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdictiveAppsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so if both addOwnApp and progressBar were absent, only the
    // addOwnApp id would appear in the error, because the first null breaks out.
    missingId: {
      id = R.id.addOwnApp;
      TextView addOwnApp = ViewBindings.findChildViewById(rootView, id);
      if (addOwnApp == null) {
        break missingId;
      }

      id = R.id.dopamine_apps;
      ScrollView dopamineApps = ViewBindings.findChildViewById(rootView, id);
      if (dopamineApps == null) {
        break missingId;
      }

      id = R.id.dopamine_desc;
      TextView dopamineDesc = ViewBindings.findChildViewById(rootView, id);
      if (dopamineDesc == null) {
        break missingId;
      }

      id = R.id.dopamine_desc1;
      TextView dopamineDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (dopamineDesc1 == null) {
        break missingId;
      }

      id = R.id.dopamine_List;
      LinearLayout dopamineList = ViewBindings.findChildViewById(rootView, id);
      if (dopamineList == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sLine2;
      View sLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sLine2 == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAdictiveAppsBinding((ConstraintLayout) rootView, addOwnApp, dopamineApps,
          dopamineDesc, dopamineDesc1, dopamineList, loadingText, progressBar, sLine2,
          termsCondition);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
