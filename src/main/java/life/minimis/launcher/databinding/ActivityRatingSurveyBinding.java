/*
 * Binds the views of the R.layout.activity_rating_survey layout to typed final fields. The inflate
 * methods inflate that layout and pass its root to bind, and bind can also take a root that is
 * already inflated. bind checks each required child id in turn and throws a NullPointerException
 * naming the first one absent; otherwise it builds the binding through the private constructor.
 * The root fills two fields, since rootView and ratingUi refer to the same ConstraintLayout.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

@SuppressWarnings("all")
public final class ActivityRatingSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dontLike;

  @NonNull
  public final EditText dontLikeText;

  @NonNull
  public final CheckBox iAgree;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final CheckBox needFeature;

  @NonNull
  public final EditText needFeatureText;

  @NonNull
  public final CheckBox other;

  @NonNull
  public final EditText otherText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView, exposed publicly under the root's own id, while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout ratingUi;

  /**
   * Typed as plain View, so a view of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView uninstallText1;

  @NonNull
  public final TextView uninstallText2;

  /**
   * Called only from bind, with every view already checked non-null; the arguments are positional,
   * so bind's call must keep this order.
   */
  private ActivityRatingSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dontLike, @NonNull EditText dontLikeText, @NonNull CheckBox iAgree,
      @NonNull RelativeLayout missOrSave, @NonNull CheckBox needFeature,
      @NonNull EditText needFeatureText, @NonNull CheckBox other, @NonNull EditText otherText,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout ratingUi, @NonNull View space1,
      @NonNull TextView submit, @NonNull TextView uninstallText1, @NonNull TextView uninstallText2) {
    this.rootView = rootView;
    this.dontLike = dontLike;
    this.dontLikeText = dontLikeText;
    this.iAgree = iAgree;
    this.missOrSave = missOrSave;
    this.needFeature = needFeature;
    this.needFeatureText = needFeatureText;
    this.other = other;
    this.otherText = otherText;
    this.progressBar = progressBar;
    this.ratingUi = ratingUi;
    this.space1 = space1;
    this.submit = submit;
    this.uninstallText1 = uninstallText1;
    this.uninstallText2 = uninstallText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root instead of parent;
    // the next step attaches it, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rating_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the first view found
    // missing. For example, with dontLike present and dontLikeText absent, the break happens at
    // the second check and id is R.id.dontLikeText.
    missingId: {
      id = R.id.dontLike;
      CheckBox dontLike = ViewBindings.findChildViewById(rootView, id);
      if (dontLike == null) {
        break missingId;
      }

      id = R.id.dontLikeText;
      EditText dontLikeText = ViewBindings.findChildViewById(rootView, id);
      if (dontLikeText == null) {
        break missingId;
      }

      // The field iAgree matches the id i_agree; the Java name drops the underscore.
      id = R.id.i_agree;
      CheckBox iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = R.id.missOrSave;
      RelativeLayout missOrSave = ViewBindings.findChildViewById(rootView, id);
      if (missOrSave == null) {
        break missingId;
      }

      id = R.id.needFeature;
      CheckBox needFeature = ViewBindings.findChildViewById(rootView, id);
      if (needFeature == null) {
        break missingId;
      }

      id = R.id.needFeatureText;
      EditText needFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (needFeatureText == null) {
        break missingId;
      }

      id = R.id.other;
      CheckBox other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.otherText;
      EditText otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a lookup, so it can never be reported missing; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout ratingUi = (ConstraintLayout) rootView;

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.uninstallText1;
      TextView uninstallText1 = ViewBindings.findChildViewById(rootView, id);
      if (uninstallText1 == null) {
        break missingId;
      }

      id = R.id.uninstallText2;
      TextView uninstallText2 = ViewBindings.findChildViewById(rootView, id);
      if (uninstallText2 == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root argument is the same object as ratingUi.
      return new ActivityRatingSurveyBinding((ConstraintLayout) rootView, dontLike, dontLikeText,
          iAgree, missOrSave, needFeature, needFeatureText, other, otherText, progressBar, ratingUi,
          space1, submit, uninstallText1, uninstallText2);
    }
    // Reached only through a break; the integer id is turned into its resource name for the
    // message, and only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
