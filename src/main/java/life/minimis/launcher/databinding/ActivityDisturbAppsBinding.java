/*
 * Holds typed references to the views of the activity_disturb_apps layout, built from a view tree
 * that inflate creates or that a caller passes to bind. bind resolves each view by ID and either
 * returns a complete binding or throws, so a binding never holds a null view.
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
 * Binding for activity_disturb_apps: the scrolled list of apps allowed to notify,
     its progress bar and the next button.
 */
public final class ActivityDisturbAppsBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView notificationApps;

  @NonNull
  public final LinearLayout notificationList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startAddictive;

  private ActivityDisturbAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView notificationApps, @NonNull LinearLayout notificationList,
      @NonNull ProgressBar progressBar, @NonNull TextView startAddictive) {
    this.rootView = rootView;
    this.notificationApps = notificationApps;
    this.notificationList = notificationList;
    this.progressBar = progressBar;
    this.startAddictive = startAddictive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisturbAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisturbAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand keeps root as the
    // layout's own top view, which bind needs; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_disturb_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisturbAppsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so when a view is missing and the labeled block
    // is left early, id names the first absent view for the exception.
    missingId: {
      id = R.id.notification_apps;
      ScrollView notificationApps = ViewBindings.findChildViewById(rootView, id);
      if (notificationApps == null) {
        break missingId;
      }

      id = R.id.notification_List;
      LinearLayout notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startAddictive;
      TextView startAddictive = ViewBindings.findChildViewById(rootView, id);
      if (startAddictive == null) {
        break missingId;
      }

      return new ActivityDisturbAppsBinding((ConstraintLayout) rootView, notificationApps,
          notificationList, progressBar, startAddictive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
