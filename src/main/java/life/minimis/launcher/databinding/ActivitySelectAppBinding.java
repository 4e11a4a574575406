/*
 * Binds the app-selection layout, with its scrolling list, search field and save controls, to
 * typed fields. inflate produces the layout root and passes it to bind, which can also be used
 * alone on a view that already contains the layout. bind checks the seven required children one
 * after another. It either returns a fully populated binding or throws, naming the first absent
 * id.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Each public field is final and set once by the private constructor, which only bind calls after
 * every lookup passes.
 */
public final class ActivitySelectAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView allApps;

  @NonNull
  public final LinearLayout allAppsList;

  @NonNull
  public final TextView backToApp;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final TextView saveApp;

  @NonNull
  public final EditText searchOtherApps;

  @NonNull
  public final TextView title;

  private ActivitySelectAppBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView allApps,
      @NonNull LinearLayout allAppsList, @NonNull TextView backToApp,
      @NonNull RelativeLayout missOrSave, @NonNull TextView saveApp,
      @NonNull EditText searchOtherApps, @NonNull TextView title) {
    this.rootView = rootView;
    this.allApps = allApps;
    this.allAppsList = allAppsList;
    this.backToApp = backToApp;
    this.missOrSave = missOrSave;
    this.saveApp = saveApp;
    this.searchOtherApps = searchOtherApps;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. The optional
    // addView below then attaches it at most once, and bind gets the root either way.
    View root = inflater.inflate(R.layout.activity_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Only the first null is reported. If both saveApp and title were missing, the block exits at
    // saveApp, id never advances to title, and only saveApp appears in the message.
    missingId: {
      id = R.id.allApps;
      ScrollView allApps = ViewBindings.findChildViewById(rootView, id);
      if (allApps == null) {
        break missingId;
      }

      id = R.id.allAppsList;
      LinearLayout allAppsList = ViewBindings.findChildViewById(rootView, id);
      if (allAppsList == null) {
        break missingId;
      }

      id = R.id.backToApp;
      TextView backToApp = ViewBindings.findChildViewById(rootView, id);
      if (backToApp == null) {
        break missingId;
      }

      id = R.id.missOrSave;
      // If the view with this id is not a RelativeLayout, the typed assignment throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout missOrSave = ViewBindings.findChildViewById(rootView, id);
      if (missOrSave == null) {
        break missingId;
      }

      id = R.id.saveApp;
      TextView saveApp = ViewBindings.findChildViewById(rootView, id);
      if (saveApp == null) {
        break missingId;
      }

      // The lookup uses the id R.id.search_Other_Apps as declared; renaming the Java field does
      // not change which view is found.
      id = R.id.search_Other_Apps;
      EditText searchOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (searchOtherApps == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySelectAppBinding((ConstraintLayout) rootView, allApps, allAppsList,
          backToApp, missOrSave, saveApp, searchOtherApps, title);
    }
    // This line is reached only via a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
