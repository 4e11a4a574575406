/*
 * Binds the activity_thank_you_survey layout. inflate creates the tree, and bind checks five child
 * views by ID in order: close, imagethankyou, lottieBackground, title, title1. It then wraps them
 * with the root in an immutable holder. The main field is not looked up but is the root itself, so
 * main and getRoot() return the same object.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import life.minimis.launcher.R;

public final class ActivityThankYouSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final FrameLayout imagethankyou;

  /**
   * Typed as LottieAnimationView from the Lottie library. A view under this ID of any other type
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private ActivityThankYouSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull FrameLayout imagethankyou, @NonNull LottieAnimationView lottieBackground,
      @NonNull ConstraintLayout main, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.close = close;
    this.imagethankyou = imagethankyou;
    this.lottieBackground = lottieBackground;
    this.main = main;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankYouSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params only. The root is added with addView afterwards
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityThankYouSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thank_you_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imagethankyou;
      FrameLayout imagethankyou = ViewBindings.findChildViewById(rootView, id);
      if (imagethankyou == null) {
        break missingId;
      }

      id = R.id.lottieBackground;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      // No lookup and no null check: main is the root, so it can never cause the missing-view
      // exception. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before title is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new ActivityThankYouSurveyBinding((ConstraintLayout) rootView, close, imagethankyou,
          lottieBackground, main, title, title1);
    }
    // id still holds the ID whose lookup returned null, because the step that sets main leaves id
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
