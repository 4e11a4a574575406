/*
 * Binds the views of the activity_tree_kill layout to typed fields, so callers reach them without
 * repeated id lookups. A caller gets an instance from either inflate overload, which builds the
 * layout and hands its root to bind, or calls bind on a view tree it has already inflated. bind
 * looks up all nine child ids in a fixed order and builds the object only when every one is found.
 * The first id that is absent ends the search with a NullPointerException naming it. getRoot
 * returns the same ConstraintLayout that was passed to bind.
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

public final class ActivityTreeKillBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dopamine1Tree;

  @NonNull
  public final TextView dopamine1TreeDesc;

  @NonNull
  public final TextView dopamine1TreeExit;

  @NonNull
  public final ImageView eclipse;

  @NonNull
  public final TextView kill;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final RelativeLayout treeGarden;

  @NonNull
  public final ConstraintLayout treeImage;

  @NonNull
  public final ImageView treeState;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityTreeKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dopamine1Tree, @NonNull TextView dopamine1TreeDesc,
      @NonNull TextView dopamine1TreeExit, @NonNull ImageView eclipse, @NonNull TextView kill,
      @NonNull LinearLayout linLayout, @NonNull RelativeLayout treeGarden,
      @NonNull ConstraintLayout treeImage, @NonNull ImageView treeState) {
    this.rootView = rootView;
    this.dopamine1Tree = dopamine1Tree;
    this.dopamine1TreeDesc = dopamine1TreeDesc;
    this.dopamine1TreeExit = dopamine1TreeExit;
    this.eclipse = eclipse;
    this.kill = kill;
    this.linLayout = linLayout;
    this.treeGarden = treeGarden;
    this.treeImage = treeImage;
    this.treeState = treeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreeKillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreeKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_tree_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well. If the root is not a ConstraintLayout, the cast
   * further down throws ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTreeKillBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.dopamine1Tree;
      TextView dopamine1Tree = ViewBindings.findChildViewById(rootView, id);
      if (dopamine1Tree == null) {
        break missingId;
      }

      id = R.id.dopamine1Tree_desc;
      TextView dopamine1TreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (dopamine1TreeDesc == null) {
        break missingId;
      }

      id = R.id.dopamine1Tree_exit;
      TextView dopamine1TreeExit = ViewBindings.findChildViewById(rootView, id);
      if (dopamine1TreeExit == null) {
        break missingId;
      }

      id = R.id.eclipse;
      ImageView eclipse = ViewBindings.findChildViewById(rootView, id);
      if (eclipse == null) {
        break missingId;
      }

      id = R.id.kill;
      TextView kill = ViewBindings.findChildViewById(rootView, id);
      if (kill == null) {
        break missingId;
      }

      id = R.id.linLayout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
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

      id = R.id.treeState;
      ImageView treeState = ViewBindings.findChildViewById(rootView, id);
      if (treeState == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so no public field is ever null.
      return new ActivityTreeKillBinding((ConstraintLayout) rootView, dopamine1Tree,
          dopamine1TreeDesc, dopamine1TreeExit, eclipse, kill, linLayout, treeGarden, treeImage,
          treeState);
    }
    // For example, if treeGarden is absent, id still holds R.id.treeGarden, the treeImage and
    // treeState lookups never run, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
