/*
 * Binds the fourth interruption screen's layout, holding three text views, startTime among them,
 * as typed final fields with the root. inflate routes into bind, which checks interruption4, its
 * exit view and startTime in that order and throws on the first one absent.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityInterruption4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interruption4;

  @NonNull
  public final TextView interruption4Exit;

  @NonNull
  public final TextView startTime;

  private ActivityInterruption4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interruption4, @NonNull TextView interruption4Exit,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.interruption4 = interruption4;
    this.interruption4Exit = interruption4Exit;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place getRoot() into a window
   * or container.
   */
  @NonNull
  public static ActivityInterruption4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation. addView runs only when attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityInterruption4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interruption4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterruption4Binding bind(@NonNull View rootView) {
    int id;
    // Every id assignment comes before its lookup, so the failing id survives the break. When all
    // three views are found, the root is cast to ConstraintLayout and returned.
    missingId: {
      id = R.id.interruption4;
      TextView interruption4 = ViewBindings.findChildViewById(rootView, id);
      if (interruption4 == null) {
        break missingId;
      }

      id = R.id.interruption4_exit;
      TextView interruption4Exit = ViewBindings.findChildViewById(rootView, id);
      if (interruption4Exit == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new ActivityInterruption4Binding((ConstraintLayout) rootView, interruption4,
          interruption4Exit, startTime);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
