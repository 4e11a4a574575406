/*
 * Binds the third interruption screen's layout, which holds five text views and one image view as
 * typed final fields next to the root. Only bind calls the private constructor, so both inflate
 * and outside callers get a binding whose references were each checked for null. Lookups run in a
 * fixed order, and the first missing id becomes the exception message.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityInterruption3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView int3Author;

  @NonNull
  public final ImageView int3Comma;

  @NonNull
  public final TextView interruption3Desc;

  @NonNull
  public final TextView interruption3Exit;

  @NonNull
  public final TextView toInterruption4;

  @NonNull
  public final TextView txtInterruption3;

  private ActivityInterruption3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView int3Author, @NonNull ImageView int3Comma,
      @NonNull TextView interruption3Desc, @NonNull TextView interruption3Exit,
      @NonNull TextView toInterruption4, @NonNull TextView txtInterruption3) {
    this.rootView = rootView;
    this.int3Author = int3Author;
    this.int3Comma = int3Comma;
    this.interruption3Desc = interruption3Desc;
    this.interruption3Exit = interruption3Exit;
    this.toInterruption4 = toInterruption4;
    this.txtInterruption3 = txtInterruption3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterruption3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so bind receives the layout's own root. When
   * attachToParent is true the root is added to parent afterwards, which needs parent to be
   * non-null.
   */
  @NonNull
  public static ActivityInterruption3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interruption3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterruption3Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if int3Comma is missing, id equals
    // R.id.int3_comma when the break reaches the throw, and the later views are never searched.
    missingId: {
      id = R.id.int3_author;
      TextView int3Author = ViewBindings.findChildViewById(rootView, id);
      if (int3Author == null) {
        break missingId;
      }

      id = R.id.int3_comma;
      // The result is assigned to an ImageView variable, so a view with this id that has another
      // type fails with ClassCastException instead of returning null.
      ImageView int3Comma = ViewBindings.findChildViewById(rootView, id);
      if (int3Comma == null) {
        break missingId;
      }

      id = R.id.interruption3_desc;
      TextView interruption3Desc = ViewBindings.findChildViewById(rootView, id);
      if (interruption3Desc == null) {
        break missingId;
      }

      id = R.id.interruption3_exit;
      TextView interruption3Exit = ViewBindings.findChildViewById(rootView, id);
      if (interruption3Exit == null) {
        break missingId;
      }

      id = R.id.toInterruption4;
      TextView toInterruption4 = ViewBindings.findChildViewById(rootView, id);
      if (toInterruption4 == null) {
        break missingId;
      }

      id = R.id.txtInterruption3;
      TextView txtInterruption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInterruption3 == null) {
        break missingId;
      }

      return new ActivityInterruption3Binding((ConstraintLayout) rootView, int3Author, int3Comma,
          interruption3Desc, interruption3Exit, toInterruption4, txtInterruption3);
    }
    // getResourceName yields the id's full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
