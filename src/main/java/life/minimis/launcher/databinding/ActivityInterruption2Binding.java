/*
 * Binds the second interruption screen's layout: three text views plus an editable text field,
 * held as typed final fields next to the root. Both inflate overloads end in bind. bind locates
 * each child by id and reports the first missing one through an exception; otherwise it returns a
 * binding whose fields are all non-null.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityInterruption2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interruption2;

  @NonNull
  public final TextView interruption2Exit;

  @NonNull
  public final EditText interruption2Text;

  @NonNull
  public final TextView toInterruption3;

  private ActivityInterruption2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interruption2, @NonNull TextView interruption2Exit,
      @NonNull EditText interruption2Text, @NonNull TextView toInterruption3) {
    this.rootView = rootView;
    this.interruption2 = interruption2;
    this.interruption2Exit = interruption2Exit;
    this.interruption2Text = interruption2Text;
    this.toInterruption3 = toInterruption3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the inflated root gets no layout parameters from a
   * container and is not attached.
   */
  @NonNull
  public static ActivityInterruption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterruption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interruption2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterruption2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.interruption2;
      TextView interruption2 = ViewBindings.findChildViewById(rootView, id);
      if (interruption2 == null) {
        break missingId;
      }

      id = R.id.interruption2_exit;
      TextView interruption2Exit = ViewBindings.findChildViewById(rootView, id);
      if (interruption2Exit == null) {
        break missingId;
      }

      // The lookup's result type follows the declared variable, so a view with this id that is not
      // an EditText fails here with ClassCastException rather than returning null.
      id = R.id.interruption2_text;
      EditText interruption2Text = ViewBindings.findChildViewById(rootView, id);
      if (interruption2Text == null) {
        break missingId;
      }

      id = R.id.toInterruption3;
      TextView toInterruption3 = ViewBindings.findChildViewById(rootView, id);
      if (toInterruption3 == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails here.
      return new ActivityInterruption2Binding((ConstraintLayout) rootView, interruption2,
          interruption2Exit, interruption2Text, toInterruption3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
