/*
 * Binds the exit button, the EditText and the forward button of activity_dopamine_reflection,
 * either through inflate or through bind on an existing tree. Construction happens only inside
 * bind, after every view has been found, so all three public fields are non-null.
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

/**
 * Binding for activity_dopamine_reflection: the reason field, the exit and the next buttons.
 */
public final class ActivityDopamineReflectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dopamine2Exit;

  /**
   * The field is typed as EditText, so the view with dopamine2_text must be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText dopamine2Text;

  @NonNull
  public final TextView toDopamine3;

  private ActivityDopamineReflectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dopamine2Exit, @NonNull EditText dopamine2Text,
      @NonNull TextView toDopamine3) {
    this.rootView = rootView;
    this.dopamine2Exit = dopamine2Exit;
    this.dopamine2Text = dopamine2Text;
    this.toDopamine3 = toDopamine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDopamineReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDopamineReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's top view.
    View root = inflater.inflate(R.layout.activity_dopamine_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDopamineReflectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before the lookup, so if dopamine2_exit is present but dopamine2_text
    // is not, the exception names dopamine2_text.
    missingId: {
      id = R.id.dopamine2_exit;
      TextView dopamine2Exit = ViewBindings.findChildViewById(rootView, id);
      if (dopamine2Exit == null) {
        break missingId;
      }

      id = R.id.dopamine2_text;
      EditText dopamine2Text = ViewBindings.findChildViewById(rootView, id);
      if (dopamine2Text == null) {
        break missingId;
      }

      id = R.id.toDopamine3;
      TextView toDopamine3 = ViewBindings.findChildViewById(rootView, id);
      if (toDopamine3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityDopamineReflectionBinding((ConstraintLayout) rootView, dopamine2Exit,
          dopamine2Text, toDopamine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
