/*
 * Gives typed access to the app_item_box_night layout. It uses the same three child IDs (appInfo,
 * boxDetails, uninstallApp) in the same lookup order as AppItemBoxBinding; only the layout
 * resource and the returned type differ. A missing child raises a NullPointerException naming its
 * resource; otherwise the holder is built with the ConstraintLayout root.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class AppItemBoxNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final LinearLayout boxDetails;

  @NonNull
  public final TextView uninstallApp;

  private AppItemBoxNightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appInfo,
      @NonNull LinearLayout boxDetails, @NonNull TextView uninstallApp) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.boxDetails = boxDetails;
    this.uninstallApp = uninstallApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBoxNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBoxNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's root; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_box_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBoxNightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set is how a failed lookup reaches the exception
    // below with the right resource name.
    missingId: {
      id = R.id.appInfo;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.boxDetails;
      LinearLayout boxDetails = ViewBindings.findChildViewById(rootView, id);
      if (boxDetails == null) {
        break missingId;
      }

      id = R.id.uninstallApp;
      TextView uninstallApp = ViewBindings.findChildViewById(rootView, id);
      if (uninstallApp == null) {
        break missingId;
      }

      // Only reached once all three children are non-null; the root must be a ConstraintLayout or
      // the cast throws.
      return new AppItemBoxNightBinding((ConstraintLayout) rootView, appInfo, boxDetails,
          uninstallApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
