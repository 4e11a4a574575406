/*
 * Binds the five views of the activity_update_disturb_apps layout, a ScrollView, a LinearLayout
 * and three TextViews, to typed fields. The inflate overloads build the layout without attaching
 * it during inflation and then pass its root to bind. bind finds each child id in a fixed order
 * and returns an instance only when all five exist. Otherwise the first absent id is reported in a
 * NullPointerException.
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

public final class ActivityUpdateDisturbAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backAddictive;

  /**
   * Bound to id notification_apps. The field name drops the underscore, as do the other
   * notification fields below.
   */
  @NonNull
  public final ScrollView notificationApps;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final TextView notificationDesc1;

  /**
   * Bound to id notification_List, whose capital L becomes part of the field name
   * notificationList.
   */
  @NonNull
  public final LinearLayout notificationList;

  /**
   * Private, so only bind can build an instance, after every lookup has succeeded.
   */
  private ActivityUpdateDisturbAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backAddictive, @NonNull ScrollView notificationApps,
      @NonNull TextView notificationDesc, @NonNull TextView notificationDesc1,
      @NonNull LinearLayout notificationList) {
    this.rootView = rootView;
    this.backAddictive = backAddictive;
    this.notificationApps = notificationApps;
    this.notificationDesc = notificationDesc;
    this.notificationDesc1 = notificationDesc1;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDisturbAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDisturbAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent; the root keeps
    // layout params built for that parent when one is given.
    View root = inflater.inflate(R.layout.activity_update_disturb_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The lookups search under rootView and do not match against
   * rootView itself.
   */
  @NonNull
  public static ActivityUpdateDisturbAppsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backAddictive;
      TextView backAddictive = ViewBindings.findChildViewById(rootView, id);
      if (backAddictive == null) {
        break missingId;
      }

      id = R.id.notification_apps;
      ScrollView notificationApps = ViewBindings.findChildViewById(rootView, id);
      if (notificationApps == null) {
        break missingId;
      }

      id = R.id.notification_desc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_desc1;
      TextView notificationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc1 == null) {
        break missingId;
      }

      // Last of the five lookups, so a missing notification_List is reported only when the four
      // before it were found.
      id = R.id.notification_List;
      LinearLayout notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      // Every field is non-null here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityUpdateDisturbAppsBinding((ConstraintLayout) rootView, backAddictive,
          notificationApps, notificationDesc, notificationDesc1, notificationList);
    }
    // For example, a missing notification_desc leaves id at that value, skips the last two
    // lookups, and produces a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
