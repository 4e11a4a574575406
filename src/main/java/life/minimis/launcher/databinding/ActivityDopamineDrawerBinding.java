/*
 * Typed view holder for the activity_dopamine_drawer layout: inflate creates the tree and hands it
 * to bind, which looks up dm4_appsList and dopamine4_exit and fails as a whole if either is
 * absent.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Binding for activity_dopamine_drawer: the list of addictive apps and the exit button.
 */
public final class ActivityDopamineDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView dm4AppsList;

  @NonNull
  public final TextView dopamine4Exit;

  private ActivityDopamineDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView dm4AppsList, @NonNull TextView dopamine4Exit) {
    this.rootView = rootView;
    this.dm4AppsList = dm4AppsList;
    this.dopamine4Exit = dopamine4Exit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDopamineDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDopamineDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to the parent after inflating, rather than letting the inflater attach it,
    // keeps root pointing at this layout's top view for bind.
    View root = inflater.inflate(R.layout.activity_dopamine_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDopamineDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id still holds the lookup that failed, and
    // getResourceName turns it into the package:id/name text of the thrown NullPointerException.
    missingId: {
      id = R.id.dm4_appsList;
      ListView dm4AppsList = ViewBindings.findChildViewById(rootView, id);
      if (dm4AppsList == null) {
        break missingId;
      }

      id = R.id.dopamine4_exit;
      TextView dopamine4Exit = ViewBindings.findChildViewById(rootView, id);
      if (dopamine4Exit == null) {
        break missingId;
      }

      return new ActivityDopamineDrawerBinding((ConstraintLayout) rootView, dm4AppsList,
          dopamine4Exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
