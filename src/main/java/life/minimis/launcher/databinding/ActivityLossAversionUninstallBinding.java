/*
 * Gives typed access to the views of the loss-aversion uninstall layout. inflate loads
 * R.layout.activity_loss_aversion_uninstall, attaches it to a parent only when asked, and hands
 * the root to bind. bind looks up each required id under that root in a fixed order, stores every
 * view it finds in a final field through the private constructor, and throws a
 * NullPointerException naming the first id that is absent. All bound views are TextViews except
 * missOrBack, a RelativeLayout, and mobImg, an ImageView; the root must be a ConstraintLayout.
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

public final class ActivityLossAversionUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auto;

  /**
   * Typed as TextView, not Button, so only TextView and View methods are available on it without a
   * cast.
   */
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
   * Private and positional: eleven of the thirteen view parameters are TextViews, so reordering
   * the arguments at the call in bind would still compile but put views in the wrong fields.
   */
  private ActivityLossAversionUninstallBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLossAversionUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLossAversionUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. A
    // given parent only supplies layout params; attaching with a null parent would fail at addView
    // below.
    View root = inflater.inflate(R.layout.activity_loss_aversion_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent whenever
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityLossAversionUninstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name it. auto is checked first,
      // so it is the one reported whenever it is missing, even if later ids are missing too.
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

      // Reached only once all thirteen lookups have found a view of the declared type; the
      // ConstraintLayout cast then fails with ClassCastException for any other root type.
      return new ActivityLossAversionUninstallBinding((ConstraintLayout) rootView, auto, backBtn,
          beauti, block, domain, mindfull, mint, missOrBack, mobImg, skipNow, title, title2,
          uninstallText3);
    }
    // The resource name has the form package:id/entry, ending in id/auto when the first lookup
    // fails, so the message identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
