/*
 * Gives typed references to the views of activity_essential_apps, resolving them once in bind so
 * callers don't search the tree. inflate produces the tree and feeds it to bind, which returns a
 * binding only when essential_apps, essential_List, progressBar and startNotification are all
 * present and otherwise throws.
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

/**
 * Binding for activity_essential_apps: the scrolled list of essential-app checkboxes,
     its progress bar and the next button.
 */
public final class ActivityEssentialAppsBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout before storing it here, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView essentialApps;

  @NonNull
  public final LinearLayout essentialList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startNotification;

  private ActivityEssentialAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView essentialApps, @NonNull LinearLayout essentialList,
      @NonNull ProgressBar progressBar, @NonNull TextView startNotification) {
    this.rootView = rootView;
    this.essentialApps = essentialApps;
    this.essentialList = essentialList;
    this.progressBar = progressBar;
    this.startNotification = startNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssentialAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssentialAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own top view; the optional
    // addView afterwards does the attaching, leaving bind with the right root.
    View root = inflater.inflate(R.layout.activity_essential_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssentialAppsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, on a break out of this block, it names the first
    // view not found. For example, with essential_List absent the message names essential_List,
    // and the later lookups never run.
    missingId: {
      id = R.id.essential_apps;
      ScrollView essentialApps = ViewBindings.findChildViewById(rootView, id);
      if (essentialApps == null) {
        break missingId;
      }

      id = R.id.essential_List;
      LinearLayout essentialList = ViewBindings.findChildViewById(rootView, id);
      if (essentialList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startNotification;
      TextView startNotification = ViewBindings.findChildViewById(rootView, id);
      if (startNotification == null) {
        break missingId;
      }

      return new ActivityEssentialAppsBinding((ConstraintLayout) rootView, essentialApps,
          essentialList, progressBar, startNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
