/*
 * Binds the activity_apps layout to six typed view fields: a list, a search EditText, a settings
 * image, two text views and a plain View. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then passes the root to bind; bind also works on a tree
 * inflated elsewhere. The root must be a ConstraintLayout and each of the six ids must exist below
 * it, or bind throws.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView appsList;

  @NonNull
  public final View listEndLine;

  @NonNull
  public final TextView otherApps;

  @NonNull
  public final EditText searchApps;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView unReadCounter;

  private ActivityAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ListView appsList,
      @NonNull View listEndLine, @NonNull TextView otherApps, @NonNull EditText searchApps,
      @NonNull ImageView settingsBtn, @NonNull TextView unReadCounter) {
    this.rootView = rootView;
    this.appsList = appsList;
    this.listEndLine = listEndLine;
    this.otherApps = otherApps;
    this.searchApps = searchApps;
    this.settingsBtn = settingsBtn;
    this.unReadCounter = unReadCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so that addView below performs the only attachment,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each find is followed by a null check, so the first absent id among the six ends the block
    // and later ids are not looked up.
    missingId: {
      id = R.id.appsList;
      ListView appsList = ViewBindings.findChildViewById(rootView, id);
      if (appsList == null) {
        break missingId;
      }

      id = R.id.listEndLine;
      View listEndLine = ViewBindings.findChildViewById(rootView, id);
      if (listEndLine == null) {
        break missingId;
      }

      id = R.id.other_apps;
      TextView otherApps = ViewBindings.findChildViewById(rootView, id);
      if (otherApps == null) {
        break missingId;
      }

      id = R.id.search_Apps;
      EditText searchApps = ViewBindings.findChildViewById(rootView, id);
      if (searchApps == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.unReadCounter;
      TextView unReadCounter = ViewBindings.findChildViewById(rootView, id);
      if (unReadCounter == null) {
        break missingId;
      }

      return new ActivityAppsBinding((ConstraintLayout) rootView, appsList, listEndLine, otherApps,
          searchApps, settingsBtn, unReadCounter);
    }
    // Because id is assigned before each lookup, it names the view that was not found, and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
