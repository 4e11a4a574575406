/*
 * Holds typed references to the views of the activity_loss_trees layout, so callers do not have to
 * look up ids repeatedly. Both inflate overloads build the layout's view tree and pass its root to
 * bind. bind finds each required child by id and hands them all to the private constructor. bind
 * can also be called directly on a tree that was inflated elsewhere. Every field is final and
 * non-null once constructed, so a binding always describes one fixed view tree and does not follow
 * views that are later added or replaced.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityLossTreesBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot, while the public
   * fields cover the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout day1TreeGarden;

  @NonNull
  public final TextView gotoBack;

  @NonNull
  public final View greenViewDay1;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final RelativeLayout tree1;

  @NonNull
  public final RelativeLayout tree2;

  @NonNull
  public final RelativeLayout tree3;

  @NonNull
  public final RelativeLayout tree4;

  @NonNull
  public final RelativeLayout tree5;

  @NonNull
  public final TextView treeText;

  @NonNull
  public final TextView uninstall;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ActivityLossTreesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout day1TreeGarden, @NonNull TextView gotoBack,
      @NonNull View greenViewDay1, @NonNull TextView heading, @NonNull RelativeLayout missOrSave,
      @NonNull RelativeLayout tree1, @NonNull RelativeLayout tree2, @NonNull RelativeLayout tree3,
      @NonNull RelativeLayout tree4, @NonNull RelativeLayout tree5, @NonNull TextView treeText,
      @NonNull TextView uninstall) {
    this.rootView = rootView;
    this.day1TreeGarden = day1TreeGarden;
    this.gotoBack = gotoBack;
    this.greenViewDay1 = greenViewDay1;
    this.heading = heading;
    this.missOrSave = missOrSave;
    this.tree1 = tree1;
    this.tree2 = tree2;
    this.tree3 = tree3;
    this.tree4 = tree4;
    this.tree5 = tree5;
    this.treeText = treeText;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLossTreesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root are not applied. Use the
    // three-argument form when the root will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLossTreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. parent then only supplies layout
    // params, and the addView below does the attaching. The returned View stays the layout's own
    // root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_loss_trees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLossTreesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after any break id still names the view that
    // was not found. The first missing view in this order is the one reported, and later ones are
    // not checked.
    missingId: {
      id = R.id.day1TreeGarden;
      ConstraintLayout day1TreeGarden = ViewBindings.findChildViewById(rootView, id);
      if (day1TreeGarden == null) {
        break missingId;
      }

      id = R.id.gotoBack;
      TextView gotoBack = ViewBindings.findChildViewById(rootView, id);
      if (gotoBack == null) {
        break missingId;
      }

      id = R.id.greenViewDay1;
      View greenViewDay1 = ViewBindings.findChildViewById(rootView, id);
      if (greenViewDay1 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.missOrSave;
      RelativeLayout missOrSave = ViewBindings.findChildViewById(rootView, id);
      if (missOrSave == null) {
        break missingId;
      }

      id = R.id.tree1;
      RelativeLayout tree1 = ViewBindings.findChildViewById(rootView, id);
      if (tree1 == null) {
        break missingId;
      }

      id = R.id.tree2;
      RelativeLayout tree2 = ViewBindings.findChildViewById(rootView, id);
      if (tree2 == null) {
        break missingId;
      }

      id = R.id.tree3;
      RelativeLayout tree3 = ViewBindings.findChildViewById(rootView, id);
      if (tree3 == null) {
        break missingId;
      }

      id = R.id.tree4;
      RelativeLayout tree4 = ViewBindings.findChildViewById(rootView, id);
      if (tree4 == null) {
        break missingId;
      }

      id = R.id.tree5;
      RelativeLayout tree5 = ViewBindings.findChildViewById(rootView, id);
      if (tree5 == null) {
        break missingId;
      }

      id = R.id.treeText;
      TextView treeText = ViewBindings.findChildViewById(rootView, id);
      if (treeText == null) {
        break missingId;
      }

      id = R.id.uninstall;
      TextView uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ActivityLossTreesBinding((ConstraintLayout) rootView, day1TreeGarden, gotoBack,
          greenViewDay1, heading, missOrSave, tree1, tree2, tree3, tree4, tree5, treeText,
          uninstall);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing R.id.tree3 gives a message ending in id/tree3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
