/*
 * Binds the seven views of the activity_update_addictive_apps layout to typed fields. The inflate
 * overloads build the layout and hand its root to bind, which finds each id in order and builds
 * the instance only if every one is present. The first absent id ends the search with a
 * NullPointerException that names it. The layout pairs a ScrollView with a LinearLayout, and two
 * description TextViews, a TextView per action and a plain View sit beside them. getRoot returns
 * the ConstraintLayout root.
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

public final class ActivityUpdateAddictiveAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOwnApp;

  /**
   * Scrolling container found by its own id; it is held separately from addictiveAppsList, the
   * LinearLayout bound below.
   */
  @NonNull
  public final ScrollView addictiveApps;

  @NonNull
  public final LinearLayout addictiveAppsList;

  @NonNull
  public final TextView addictiveDesc;

  @NonNull
  public final TextView addictiveDesc2;

  @NonNull
  public final TextView backToSetting;

  /**
   * Typed as plain View, so its lookup accepts any widget with this id and callers get only View
   * methods.
   */
  @NonNull
  public final View sLine2;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityUpdateAddictiveAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOwnApp, @NonNull ScrollView addictiveApps,
      @NonNull LinearLayout addictiveAppsList, @NonNull TextView addictiveDesc,
      @NonNull TextView addictiveDesc2, @NonNull TextView backToSetting, @NonNull View sLine2) {
    this.rootView = rootView;
    this.addOwnApp = addOwnApp;
    this.addictiveApps = addictiveApps;
    this.addictiveAppsList = addictiveAppsList;
    this.addictiveDesc = addictiveDesc;
    this.addictiveDesc2 = addictiveDesc2;
    this.backToSetting = backToSetting;
    this.sLine2 = sLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAddictiveAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the returned root has no parent until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddictiveAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent; with true,
    // bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_update_addictive_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's ConstraintLayout; the lookups start under
   * rootView.
   */
  @NonNull
  public static ActivityUpdateAddictiveAppsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addOwnApp;
      TextView addOwnApp = ViewBindings.findChildViewById(rootView, id);
      if (addOwnApp == null) {
        break missingId;
      }

      id = R.id.addictiveApps;
      ScrollView addictiveApps = ViewBindings.findChildViewById(rootView, id);
      if (addictiveApps == null) {
        break missingId;
      }

      id = R.id.addictiveAppsList;
      LinearLayout addictiveAppsList = ViewBindings.findChildViewById(rootView, id);
      if (addictiveAppsList == null) {
        break missingId;
      }

      id = R.id.addictiveDesc;
      TextView addictiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (addictiveDesc == null) {
        break missingId;
      }

      id = R.id.addictiveDesc2;
      TextView addictiveDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (addictiveDesc2 == null) {
        break missingId;
      }

      id = R.id.backToSetting;
      TextView backToSetting = ViewBindings.findChildViewById(rootView, id);
      if (backToSetting == null) {
        break missingId;
      }

      id = R.id.sLine2;
      // Last lookup in the chain; because the checks run in declaration order, a missing sLine2 is
      // reported only when the six views before it exist.
      View sLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sLine2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityUpdateAddictiveAppsBinding((ConstraintLayout) rootView, addOwnApp,
          addictiveApps, addictiveAppsList, addictiveDesc, addictiveDesc2, backToSetting, sLine2);
    }
    // For example, a missing addictiveDesc leaves id at R.id.addictiveDesc, skips the last three
    // lookups, and puts that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
