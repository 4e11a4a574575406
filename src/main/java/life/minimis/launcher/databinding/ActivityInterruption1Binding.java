/*
 * Binds the first interruption screen's layout and exposes its three text views as typed final
 * fields alongside the root. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id and stops at the first one missing; only when all are found does it
 * cast the root to ConstraintLayout and build the binding.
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

public final class ActivityInterruption1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interruption1;

  @NonNull
  public final TextView interruption1Exit;

  @NonNull
  public final TextView toInterruption2;

  private ActivityInterruption1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interruption1, @NonNull TextView interruption1Exit,
      @NonNull TextView toInterruption2) {
    this.rootView = rootView;
    this.interruption1 = interruption1;
    this.interruption1Exit = interruption1Exit;
    this.toInterruption2 = toInterruption2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterruption1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters. Attaching is done separately by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityInterruption1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interruption1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterruption1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the missing view's id.
    // interruption1 is checked first, then the exit view, then toInterruption2.
    missingId: {
      id = R.id.interruption1;
      TextView interruption1 = ViewBindings.findChildViewById(rootView, id);
      if (interruption1 == null) {
        break missingId;
      }

      id = R.id.interruption1_exit;
      TextView interruption1Exit = ViewBindings.findChildViewById(rootView, id);
      if (interruption1Exit == null) {
        break missingId;
      }

      id = R.id.toInterruption2;
      TextView toInterruption2 = ViewBindings.findChildViewById(rootView, id);
      if (toInterruption2 == null) {
        break missingId;
      }

      return new ActivityInterruption1Binding((ConstraintLayout) rootView, interruption1,
          interruption1Exit, toInterruption2);
    }
    // Resolves the id to its resource name, so the exception message shows the layout's id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
