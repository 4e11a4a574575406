/*
 * Gives typed access to the app_item_box layout. inflate builds it from R.layout.app_item_box and
 * hands the root to bind. bind looks up appInfo, boxDetails and uninstallApp in that order. The
 * first missing child ends the search with a NullPointerException carrying its resource name;
 * otherwise the three views and the ConstraintLayout root are returned together.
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

public final class AppItemBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final LinearLayout boxDetails;

  @NonNull
  public final TextView uninstallApp;

  private AppItemBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appInfo,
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
  public static AppItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; when attachToParent is true, addView
    // attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.app_item_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBoxBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it pointing at the
    // missing view for the message below.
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

      // The root is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      return new AppItemBoxBinding((ConstraintLayout) rootView, appInfo, boxDetails, uninstallApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
