/*
 * Binds the four required views of the activity_tree_revive layout to typed fields. The inflate
 * overloads build the layout and pass its root to bind. bind checks each id in turn and builds the
 * instance only when all four exist. Otherwise it throws a NullPointerException naming the first
 * id that is absent.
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

public final class ActivityTreeReviveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id ReviveTree_desc. The field name drops the underscore, so look for that id, not
   * this name, in the layout.
   */
  @NonNull
  public final TextView ReviveTreeDesc;

  @NonNull
  public final TextView backTree;

  @NonNull
  public final LinearLayout layoutR;

  @NonNull
  public final TextView reviveTree;

  private ActivityTreeReviveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReviveTreeDesc, @NonNull TextView backTree, @NonNull LinearLayout layoutR,
      @NonNull TextView reviveTree) {
    this.rootView = rootView;
    this.ReviveTreeDesc = ReviveTreeDesc;
    this.backTree = backTree;
    this.layoutR = layoutR;
    this.reviveTree = reviveTree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreeReviveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreeReviveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent, which
    // is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_tree_revive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreeReviveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ReviveTree_desc;
      TextView ReviveTreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ReviveTreeDesc == null) {
        break missingId;
      }

      id = R.id.backTree;
      TextView backTree = ViewBindings.findChildViewById(rootView, id);
      if (backTree == null) {
        break missingId;
      }

      id = R.id.layoutR;
      LinearLayout layoutR = ViewBindings.findChildViewById(rootView, id);
      if (layoutR == null) {
        break missingId;
      }

      id = R.id.reviveTree;
      TextView reviveTree = ViewBindings.findChildViewById(rootView, id);
      if (reviveTree == null) {
        break missingId;
      }

      // The cast requires the root of activity_tree_revive to be a ConstraintLayout. Any other
      // root type throws ClassCastException here.
      return new ActivityTreeReviveBinding((ConstraintLayout) rootView, ReviveTreeDesc, backTree,
          layoutR, reviveTree);
    }
    // id holds the lookup that failed. For example, a missing backTree skips the layoutR and
    // reviveTree lookups, and the message carries backTree's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
