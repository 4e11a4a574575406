/*
 * Binds the layout for a scrollable app list with a search field to typed fields. inflate builds
 * the layout and hands its root to bind. bind resolves the four required children in order and
 * throws with the name of the first one it cannot find.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Only bind constructs instances, and only after every lookup has succeeded, so all four view
 * fields are non-null.
 */
public final class ActivitySelectAddictiveAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView addictiveApps;

  @NonNull
  public final LinearLayout addictiveAppsList;

  @NonNull
  public final TextView backToSetting;

  @NonNull
  public final EditText searchOtherApps;

  private ActivitySelectAddictiveAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView addictiveApps, @NonNull LinearLayout addictiveAppsList,
      @NonNull TextView backToSetting, @NonNull EditText searchOtherApps) {
    this.rootView = rootView;
    this.addictiveApps = addictiveApps;
    this.addictiveAppsList = addictiveAppsList;
    this.backToSetting = backToSetting;
    this.searchOtherApps = searchOtherApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddictiveAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddictiveAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here. attachToParent alone
    // triggers the single addView, so the binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_select_addictive_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddictiveAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if backToSetting
    // is absent, the block exits with id set to R.id.backToSetting, searchOtherApps is never
    // checked, and that name goes into the exception.
    missingId: {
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

      id = R.id.backToSetting;
      TextView backToSetting = ViewBindings.findChildViewById(rootView, id);
      if (backToSetting == null) {
        break missingId;
      }

      // The lookup uses the id R.id.search_Other_Apps as declared; searchOtherApps is only the
      // Java-side name.
      id = R.id.search_Other_Apps;
      EditText searchOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (searchOtherApps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivitySelectAddictiveAppBinding((ConstraintLayout) rootView, addictiveApps,
          addictiveAppsList, backToSetting, searchOtherApps);
    }
    // This line is reached only via a break, with id still holding the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
