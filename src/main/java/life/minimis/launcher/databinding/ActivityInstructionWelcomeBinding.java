/*
 * Wraps the welcome-instruction layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout resource and hands its root to bind, or call bind directly on a view they
 * already inflated. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, so a binding that is successfully built always holds non-null
 * references to all nine public views.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityInstructionWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout missOrGo;

  @NonNull
  public final TextView moveToNext;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final LinearLayout title4;

  @NonNull
  public final TextView uninstall;

  private ActivityInstructionWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout missOrGo,
      @NonNull TextView moveToNext, @NonNull LinearLayout title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull LinearLayout title4,
      @NonNull TextView uninstall) {
    this.rootView = rootView;
    this.main = main;
    this.missOrGo = missOrGo;
    this.moveToNext = moveToNext;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters;
   * the view is then added by hand when asked. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityInstructionWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instruction_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break out of this labeled block id
    // names the first view found missing. Views are checked in the order listed, so if both title2
    // and uninstall are absent the error reports title2.
    missingId: {
      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException before any child lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.missOrGo;
      RelativeLayout missOrGo = ViewBindings.findChildViewById(rootView, id);
      if (missOrGo == null) {
        break missingId;
      }

      id = R.id.moveToNext;
      TextView moveToNext = ViewBindings.findChildViewById(rootView, id);
      if (moveToNext == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title4;
      LinearLayout title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.uninstall;
      TextView uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      return new ActivityInstructionWelcomeBinding((ConstraintLayout) rootView, main, missOrGo,
          moveToNext, title, title1, title2, title3, title4, uninstall);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
