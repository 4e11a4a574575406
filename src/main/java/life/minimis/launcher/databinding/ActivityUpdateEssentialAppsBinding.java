/*
 * Binds the five views of the activity_update_essential_apps layout, a ScrollView, a LinearLayout
 * and three TextViews, to typed fields. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or call bind on a tree they already have.
 * bind resolves the ids one after another and constructs the object only when every view is
 * present. The first missing id stops the chain and is named in a NullPointerException.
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

public final class ActivityUpdateEssentialAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id backToSettings, which is a separate id from backToSetting in the addictive apps
   * layout.
   */
  @NonNull
  public final TextView backToSettings;

  @NonNull
  public final ScrollView updateEssentialApps;

  @NonNull
  public final LinearLayout updateEssentialAppsList;

  @NonNull
  public final TextView updateEssentialDesc;

  @NonNull
  public final TextView updateEssentialDesc1;

  /**
   * Private, so every instance has passed the full lookup chain in bind.
   */
  private ActivityUpdateEssentialAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToSettings, @NonNull ScrollView updateEssentialApps,
      @NonNull LinearLayout updateEssentialAppsList, @NonNull TextView updateEssentialDesc,
      @NonNull TextView updateEssentialDesc1) {
    this.rootView = rootView;
    this.backToSettings = backToSettings;
    this.updateEssentialApps = updateEssentialApps;
    this.updateEssentialAppsList = updateEssentialAppsList;
    this.updateEssentialDesc = updateEssentialDesc;
    this.updateEssentialDesc1 = updateEssentialDesc1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEssentialAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEssentialAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true, bind would receive
    // the parent and search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_update_essential_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start under rootView, which must be this layout's ConstraintLayout root for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityUpdateEssentialAppsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backToSettings;
      TextView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.updateEssentialApps;
      ScrollView updateEssentialApps = ViewBindings.findChildViewById(rootView, id);
      if (updateEssentialApps == null) {
        break missingId;
      }

      id = R.id.updateEssentialAppsList;
      LinearLayout updateEssentialAppsList = ViewBindings.findChildViewById(rootView, id);
      if (updateEssentialAppsList == null) {
        break missingId;
      }

      id = R.id.updateEssentialDesc;
      TextView updateEssentialDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateEssentialDesc == null) {
        break missingId;
      }

      id = R.id.updateEssentialDesc1;
      TextView updateEssentialDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (updateEssentialDesc1 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root of any other type throws
      // ClassCastException at this cast.
      return new ActivityUpdateEssentialAppsBinding((ConstraintLayout) rootView, backToSettings,
          updateEssentialApps, updateEssentialAppsList, updateEssentialDesc, updateEssentialDesc1);
    }
    // For example, a missing updateEssentialAppsList leaves id at that value, skips the two
    // description lookups, and appends its resource name to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
