/*
 * Wraps the inflated prepayment screen and gives typed references to its nineteen child views:
 * labels, rows, and two nested ConstraintLayouts. There are two ways to get one: inflate builds
 * the layout from its resource and hands it to bind, or bind can be called on a view tree that
 * already exists. bind checks each id in a fixed order and constructs the object only after every
 * check passes, so no public field is ever null. A missing id stops the process with a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityPrepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getback;

  @NonNull
  public final TextView gotoBeta;

  @NonNull
  public final TextView gotoNext;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final RelativeLayout uninstall;

  @NonNull
  public final TextView uninstallPrepayment;

  /**
   * Private, so every instance comes from bind, and only after all nineteen views have been found.
   */
  private ActivityPrepaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getback, @NonNull TextView gotoBeta, @NonNull TextView gotoNext,
      @NonNull RelativeLayout missOrSave, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ConstraintLayout title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull RelativeLayout uninstall,
      @NonNull TextView uninstallPrepayment) {
    this.rootView = rootView;
    this.getback = getback;
    this.gotoBeta = gotoBeta;
    this.gotoNext = gotoNext;
    this.missOrSave = missOrSave;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.uninstall = uninstall;
    this.uninstallPrepayment = uninstallPrepayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prepayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the value that was not found.
    missingId: {
      // Lookup order sets which id is reported when several are absent. For example, if both
      // getback and textView5 are missing, the break happens at getback, so only getback is named.
      id = R.id.getback;
      ConstraintLayout getback = ViewBindings.findChildViewById(rootView, id);
      if (getback == null) {
        break missingId;
      }

      id = R.id.gotoBeta;
      TextView gotoBeta = ViewBindings.findChildViewById(rootView, id);
      if (gotoBeta == null) {
        break missingId;
      }

      id = R.id.gotoNext;
      TextView gotoNext = ViewBindings.findChildViewById(rootView, id);
      if (gotoNext == null) {
        break missingId;
      }

      id = R.id.missOrSave;
      RelativeLayout missOrSave = ViewBindings.findChildViewById(rootView, id);
      if (missOrSave == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // if the layout gives this id to another view type, the result is a ClassCastException here,
      // not the missing-view error.
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.uninstall;
      RelativeLayout uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field uses camel case, so the id and its
      // field name differ.
      id = R.id.uninstall_prepayment;
      TextView uninstallPrepayment = ViewBindings.findChildViewById(rootView, id);
      if (uninstallPrepayment == null) {
        break missingId;
      }

      return new ActivityPrepaymentBinding((ConstraintLayout) rootView, getback, gotoBeta, gotoNext,
          missOrSave, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          textView8, textView9, title, title1, title2, title3, uninstall, uninstallPrepayment);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
