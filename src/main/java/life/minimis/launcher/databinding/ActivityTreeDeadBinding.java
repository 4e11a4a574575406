/*
 * Binds the activity_tree_dead layout's root ConstraintLayout and nine child views to final
 * fields: four TextViews, two ImageViews and three layouts. inflate builds the tree and forwards
 * its root to bind. bind fetches each child by ID in a fixed order and builds the holder only when
 * all are present. The first absent ID ends bind with a NullPointerException naming it, so the
 * fields of any returned instance are never null.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityTreeDeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DeadTree;

  /**
   * Bound to the ID DeadTree_desc. The field name drops the underscore and capitalises the suffix.
   */
  @NonNull
  public final TextView DeadTreeDesc;

  @NonNull
  public final TextView deadRevive;

  @NonNull
  public final ImageView eclipse;

  @NonNull
  public final TextView killDead;

  /**
   * Bound to R.id.layout, not to an ID named layout_2. bind holds it in a local called layout2
   * before passing it here.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView treeDead;

  @NonNull
  public final RelativeLayout treeGarden;

  /**
   * A ConstraintLayout nested under the root and separate from rootView. It is found by ID like
   * the other children, so it must exist below the root.
   */
  @NonNull
  public final ConstraintLayout treeImage;

  private ActivityTreeDeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView DeadTree,
      @NonNull TextView DeadTreeDesc, @NonNull TextView deadRevive, @NonNull ImageView eclipse,
      @NonNull TextView killDead, @NonNull LinearLayout layout_2, @NonNull ImageView treeDead,
      @NonNull RelativeLayout treeGarden, @NonNull ConstraintLayout treeImage) {
    this.rootView = rootView;
    this.DeadTree = DeadTree;
    this.DeadTreeDesc = DeadTreeDesc;
    this.deadRevive = deadRevive;
    this.eclipse = eclipse;
    this.killDead = killDead;
    this.layout_2 = layout_2;
    this.treeDead = treeDead;
    this.treeGarden = treeGarden;
    this.treeImage = treeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreeDeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so that the returned root is the layout itself.
   * It adds the root to parent afterwards only when asked, which requires a non-null parent in
   * that case.
   */
  @NonNull
  public static ActivityTreeDeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tree_dead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreeDeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DeadTree;
      TextView DeadTree = ViewBindings.findChildViewById(rootView, id);
      if (DeadTree == null) {
        break missingId;
      }

      id = R.id.DeadTree_desc;
      TextView DeadTreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (DeadTreeDesc == null) {
        break missingId;
      }

      id = R.id.deadRevive;
      TextView deadRevive = ViewBindings.findChildViewById(rootView, id);
      if (deadRevive == null) {
        break missingId;
      }

      id = R.id.eclipse;
      ImageView eclipse = ViewBindings.findChildViewById(rootView, id);
      if (eclipse == null) {
        break missingId;
      }

      id = R.id.killDead;
      TextView killDead = ViewBindings.findChildViewById(rootView, id);
      if (killDead == null) {
        break missingId;
      }

      // The sixth check, after killDead. If both layout and treeDead are absent, the exception
      // names layout, because the block exits at the first null.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.treeDead;
      ImageView treeDead = ViewBindings.findChildViewById(rootView, id);
      if (treeDead == null) {
        break missingId;
      }

      id = R.id.treeGarden;
      RelativeLayout treeGarden = ViewBindings.findChildViewById(rootView, id);
      if (treeGarden == null) {
        break missingId;
      }

      id = R.id.treeImage;
      ConstraintLayout treeImage = ViewBindings.findChildViewById(rootView, id);
      if (treeImage == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException.
      return new ActivityTreeDeadBinding((ConstraintLayout) rootView, DeadTree, DeadTreeDesc,
          deadRevive, eclipse, killDead, layout2, treeDead, treeGarden, treeImage);
    }
    // id holds the ID of the lookup that returned null. Its resource name is used so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
