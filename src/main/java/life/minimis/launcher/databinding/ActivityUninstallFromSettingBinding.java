/*
 * Binds the thirteen views of the activity_uninstall_from_setting layout, mostly TextViews plus
 * one RelativeLayout and one ImageView, to public final fields. Both inflate overloads build the
 * layout with no attachment during inflation and then pass the root to bind. bind may also be
 * called on a tree built elsewhere. It resolves the ids in declaration order, stops at the first
 * one that is absent and reports it by resource name. An instance exists only when all thirteen
 * views were found under a ConstraintLayout root.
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

public final class ActivityUninstallFromSettingBinding implements ViewBinding {
  /**
   * Root view, returned as-is by getRoot. It is the same object handed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView beauti;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView domain;

  @NonNull
  public final TextView mindfull;

  @NonNull
  public final TextView mint;

  @NonNull
  public final RelativeLayout missOrBack;

  @NonNull
  public final ImageView mobImg;

  @NonNull
  public final TextView skipNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView uninstallText3;

  /**
   * Private constructor. Its argument order must match the call at the end of bind, since most
   * parameters share the TextView type and a swap would not be caught by the compiler.
   */
  private ActivityUninstallFromSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auto, @NonNull TextView backBtn, @NonNull TextView beauti,
      @NonNull TextView block, @NonNull TextView domain, @NonNull TextView mindfull,
      @NonNull TextView mint, @NonNull RelativeLayout missOrBack, @NonNull ImageView mobImg,
      @NonNull TextView skipNow, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView uninstallText3) {
    this.rootView = rootView;
    this.auto = auto;
    this.backBtn = backBtn;
    this.beauti = beauti;
    this.block = block;
    this.domain = domain;
    this.mindfull = mindfull;
    this.mint = mint;
    this.missOrBack = missOrBack;
    this.mobImg = mobImg;
    this.skipNow = skipNow;
    this.title = title;
    this.title2 = title2;
    this.uninstallText3 = uninstallText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallFromSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallFromSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching that parent; attachToRoot
    // stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_uninstall_from_setting, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, with the layout params
      // set during inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView. A view with a matching id but a different widget
   * type would not match the declared field type at runtime.
   */
  @NonNull
  public static ActivityUninstallFromSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips every remaining lookup, so only the first missing id is
    // ever reported.
    missingId: {
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beauti;
      TextView beauti = ViewBindings.findChildViewById(rootView, id);
      if (beauti == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.domain;
      TextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.mindfull;
      TextView mindfull = ViewBindings.findChildViewById(rootView, id);
      if (mindfull == null) {
        break missingId;
      }

      id = R.id.mint;
      TextView mint = ViewBindings.findChildViewById(rootView, id);
      if (mint == null) {
        break missingId;
      }

      id = R.id.missOrBack;
      RelativeLayout missOrBack = ViewBindings.findChildViewById(rootView, id);
      if (missOrBack == null) {
        break missingId;
      }

      id = R.id.mobImg;
      ImageView mobImg = ViewBindings.findChildViewById(rootView, id);
      if (mobImg == null) {
        break missingId;
      }

      id = R.id.skipNow;
      TextView skipNow = ViewBindings.findChildViewById(rootView, id);
      if (skipNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.uninstallText3;
      TextView uninstallText3 = ViewBindings.findChildViewById(rootView, id);
      if (uninstallText3 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here, and rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityUninstallFromSettingBinding((ConstraintLayout) rootView, auto, backBtn,
          beauti, block, domain, mindfull, mint, missOrBack, mobImg, skipNow, title, title2,
          uninstallText3);
    }
    // For example, if mobImg is absent, id is R.id.mobImg, the lookups from skipNow to
    // uninstallText3 never run, and the exception message appends mobImg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
