/*
 * Binds the setup completion layout, which holds text views, an image and a progress bar, to typed
 * fields. Either inflate overload builds the layout and passes its root to bind. bind finds the
 * six required children in a fixed order and returns a binding only when all of them exist.
 * Otherwise it throws with the resource name of the first missing id.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Fields are assigned once in the private constructor, which only bind reaches, so a returned
 * instance has every view set.
 */
public final class ActivitySetupCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDone;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageView icComma;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView startMain;

  private ActivitySetupCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDone, @NonNull TextView doneText, @NonNull ImageView icComma,
      @NonNull ProgressBar progressBar, @NonNull TextView sampleText,
      @NonNull TextView startMain) {
    this.rootView = rootView;
    this.allDone = allDone;
    this.doneText = doneText;
    this.icComma = icComma;
    this.progressBar = progressBar;
    this.sampleText = sampleText;
    this.startMain = startMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; because attach is false, the inflater returns the
    // layout root that bind expects, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setup_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, a layout lacking ic_comma exits at that check
    // with id equal to R.id.ic_comma, and progressBar, sampleText and startMain are not looked up.
    missingId: {
      id = R.id.allDone;
      TextView allDone = ViewBindings.findChildViewById(rootView, id);
      if (allDone == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.ic_comma;
      // A view with this id that is not an ImageView makes the typed assignment throw
      // ClassCastException, not the missing-view exception.
      ImageView icComma = ViewBindings.findChildViewById(rootView, id);
      if (icComma == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sampleText;
      TextView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.startMain;
      TextView startMain = ViewBindings.findChildViewById(rootView, id);
      if (startMain == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws here
      // after all lookups have passed.
      return new ActivitySetupCompletedBinding((ConstraintLayout) rootView, allDone, doneText,
          icComma, progressBar, sampleText, startMain);
    }
    // This line is reached only after a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
