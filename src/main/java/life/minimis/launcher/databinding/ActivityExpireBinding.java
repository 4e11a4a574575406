/*
 * Wraps the views of the activity_expire layout in one object with typed, non-null fields, so
 * callers avoid separate findViewById lookups. A caller can inflate the layout through either
 * inflate overload, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and stops at the first one missing. If
 * all are found, it calls the private constructor, which only stores the references. Otherwise it
 * throws with the resource name of the missing id.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityExpireBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root it is given to that
   * class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below are final and set once by the constructor; bind rejects a
   * missing view before construction, so none of them can hold null on a built instance.
   */
  @NonNull
  public final TextView betaTester;

  @NonNull
  public final ConstraintLayout getback;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final TextView reportIssue;

  @NonNull
  public final TextView saveApp;

  @NonNull
  public final TextView selfUninstall;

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
  public final ImageView title;

  @NonNull
  public final TextView title3;

  @NonNull
  public final RelativeLayout uninstall;

  /**
   * Private, so within this class only bind creates instances, after it has checked every argument
   * for null; the constructor itself does no checks.
   */
  private ActivityExpireBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betaTester,
      @NonNull ConstraintLayout getback, @NonNull RelativeLayout missOrSave,
      @NonNull TextView notificationDesc, @NonNull TextView reportIssue, @NonNull TextView saveApp,
      @NonNull TextView selfUninstall, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ImageView title, @NonNull TextView title3,
      @NonNull RelativeLayout uninstall) {
    this.rootView = rootView;
    this.betaTester = betaTester;
    this.getback = getback;
    this.missOrSave = missOrSave;
    this.notificationDesc = notificationDesc;
    this.reportIssue = reportIssue;
    this.saveApp = saveApp;
    this.selfUninstall = selfUninstall;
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
    this.title3 = title3;
    this.uninstall = uninstall;
  }

  /**
   * Gives back the root view that bind received, which is what a caller passes to setContentView
   * or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always goes through here and then bind, so a layout missing any required id fails at
   * once with a named id instead of later with a null field.
   */
  @NonNull
  public static ActivityExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachToRoot is
    // false so that inflate returns the layout's own root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_expire, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids; lookups search the children of
   * rootView, and rootView itself must be a ConstraintLayout or the cast before construction
   * fails.
   */
  @NonNull
  public static ActivityExpireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, and falls through to the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.betaTester;
      TextView betaTester = ViewBindings.findChildViewById(rootView, id);
      if (betaTester == null) {
        break missingId;
      }

      id = R.id.getback;
      ConstraintLayout getback = ViewBindings.findChildViewById(rootView, id);
      if (getback == null) {
        break missingId;
      }

      id = R.id.missOrSave;
      RelativeLayout missOrSave = ViewBindings.findChildViewById(rootView, id);
      if (missOrSave == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.reportIssue;
      TextView reportIssue = ViewBindings.findChildViewById(rootView, id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.saveApp;
      TextView saveApp = ViewBindings.findChildViewById(rootView, id);
      if (saveApp == null) {
        break missingId;
      }

      id = R.id.selfUninstall;
      TextView selfUninstall = ViewBindings.findChildViewById(rootView, id);
      if (selfUninstall == null) {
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
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // All nineteen lookups succeeded here; the cast throws ClassCastException if the given root
      // is not a ConstraintLayout.
      return new ActivityExpireBinding((ConstraintLayout) rootView, betaTester, getback, missOrSave,
          notificationDesc, reportIssue, saveApp, selfUninstall, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, title, title3,
          uninstall);
    }
    // Reached only after a break, so id is the first missing view in lookup order. For example, if
    // betaTester and getback are found but missOrSave is not, id is R.id.missOrSave and the
    // message ends with its package:id/missOrSave name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
