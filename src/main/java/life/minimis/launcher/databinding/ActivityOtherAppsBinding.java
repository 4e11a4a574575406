/*
 * Holds typed references to the views of the activity_other_apps layout: a list, a search field,
 * an image button and several text views. Inflating goes through bind, which finds each view by id
 * under the root and builds the binding through the private constructor. Every field is final and
 * non-null once a binding exists.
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

public final class ActivityOtherAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dopamineDrawerOther;

  @NonNull
  public final ListView otherAppsList;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View otherListEndLine;

  @NonNull
  public final EditText searchOtherApps;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView unReadCounter;

  /**
   * Private so that only bind creates instances, after it has checked all six views.
   */
  private ActivityOtherAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dopamineDrawerOther, @NonNull ListView otherAppsList,
      @NonNull View otherListEndLine, @NonNull EditText searchOtherApps,
      @NonNull ImageView settingsBtn, @NonNull TextView unReadCounter) {
    this.rootView = rootView;
    this.dopamineDrawerOther = dopamineDrawerOther;
    this.otherAppsList = otherAppsList;
    this.otherListEndLine = otherListEndLine;
    this.searchOtherApps = searchOtherApps;
    this.settingsBtn = settingsBtn;
    this.unReadCounter = unReadCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root, not parent.
    // When attachToParent is set, the explicit addView does the attaching instead.
    View root = inflater.inflate(R.layout.activity_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it naming the view that was not found.
    // The first failure in this order ends the search.
    missingId: {
      // The id dopamine_Drawer_other becomes the field dopamineDrawerOther, with underscores
      // removed and the next letter capitalised. search_Other_Apps maps the same way.
      id = R.id.dopamine_Drawer_other;
      TextView dopamineDrawerOther = ViewBindings.findChildViewById(rootView, id);
      if (dopamineDrawerOther == null) {
        break missingId;
      }

      id = R.id.otherAppsList;
      ListView otherAppsList = ViewBindings.findChildViewById(rootView, id);
      if (otherAppsList == null) {
        break missingId;
      }

      id = R.id.otherListEndLine;
      View otherListEndLine = ViewBindings.findChildViewById(rootView, id);
      if (otherListEndLine == null) {
        break missingId;
      }

      id = R.id.search_Other_Apps;
      EditText searchOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (searchOtherApps == null) {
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

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityOtherAppsBinding((ConstraintLayout) rootView, dopamineDrawerOther,
          otherAppsList, otherListEndLine, searchOtherApps, settingsBtn, unReadCounter);
    }
    // getResourceName converts the numeric id to package:type/name, so a missing R.id.settingsBtn
    // gives a message ending in id/settingsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
