/*
 * Wraps the inflated settings-uninstall survey layout in an object whose public final fields hold
 * its checkboxes, text-entry boxes and labels, including a takeBack label that has no counterpart
 * in the app survey binding. Both inflate overloads lead into bind, which looks up each required
 * child by id in a fixed order and hands them to the private constructor. The first missing child
 * stops bind with an exception naming it, so a returned binding has every field set. The root view
 * is kept for getRoot.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivitySurveyUninstallSettingsBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; typed as ConstraintLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox anotherApp;

  @NonNull
  public final CheckBox dontLike;

  @NonNull
  public final EditText dontLikeText;

  @NonNull
  public final EditText foundAnotherApp;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final CheckBox needFeature;

  @NonNull
  public final EditText needFeatureText;

  @NonNull
  public final CheckBox notEnough;

  @NonNull
  public final EditText notEnoughText;

  @NonNull
  public final CheckBox other;

  @NonNull
  public final EditText otherText;

  /**
   * A Space draws nothing, yet bind still requires it, so a layout without this id fails to bind.
   */
  @NonNull
  public final Space space1;

  /**
   * A TextView, so it can carry a click listener like uninstallBtn; being required, a layout that
   * lacks it cannot be bound with this class.
   */
  @NonNull
  public final TextView takeBack;

  @NonNull
  public final CheckBox tooExpensive;

  @NonNull
  public final EditText tooExpensiveText;

  @NonNull
  public final TextView uninstallBtn;

  @NonNull
  public final TextView uninstallText1;

  @NonNull
  public final TextView uninstallText2;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null; takeBack
   * sits between space1 and tooExpensive here and in the call from bind, and the two orders must
   * stay in step.
   */
  private ActivitySurveyUninstallSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox anotherApp, @NonNull CheckBox dontLike, @NonNull EditText dontLikeText,
      @NonNull EditText foundAnotherApp, @NonNull RelativeLayout missOrSave,
      @NonNull CheckBox needFeature, @NonNull EditText needFeatureText, @NonNull CheckBox notEnough,
      @NonNull EditText notEnoughText, @NonNull CheckBox other, @NonNull EditText otherText,
      @NonNull Space space1, @NonNull TextView takeBack, @NonNull CheckBox tooExpensive,
      @NonNull EditText tooExpensiveText, @NonNull TextView uninstallBtn,
      @NonNull TextView uninstallText1, @NonNull TextView uninstallText2) {
    this.rootView = rootView;
    this.anotherApp = anotherApp;
    this.dontLike = dontLike;
    this.dontLikeText = dontLikeText;
    this.foundAnotherApp = foundAnotherApp;
    this.missOrSave = missOrSave;
    this.needFeature = needFeature;
    this.needFeatureText = needFeatureText;
    this.notEnough = notEnough;
    this.notEnoughText = notEnoughText;
    this.other = other;
    this.otherText = otherText;
    this.space1 = space1;
    this.takeBack = takeBack;
    this.tooExpensive = tooExpensive;
    this.tooExpensiveText = tooExpensiveText;
    this.uninstallBtn = uninstallBtn;
    this.uninstallText1 = uninstallText1;
    this.uninstallText2 = uninstallText2;
  }

  /**
   * Returns the view bind received, so each field is a descendant of this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyUninstallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root unattached for the caller to place on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyUninstallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back; the parent is
    // still passed so the root's layout params fit that parent's type.
    View root = inflater.inflate(R.layout.activity_survey_uninstall_settings, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws while the root already sits in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree holding these ids; rootView must itself be a ConstraintLayout, or the cast
   * before the return throws ClassCastException.
   */
  @NonNull
  public static ActivitySurveyUninstallSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Labeled block: a null lookup breaks past the return and leaves id at that view; for example,
    // with takeBack absent, id holds R.id.takeBack, and tooExpensive and the four lookups after it
    // never run.
    missingId: {
      id = R.id.anotherApp;
      CheckBox anotherApp = ViewBindings.findChildViewById(rootView, id);
      if (anotherApp == null) {
        break missingId;
      }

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

      id = R.id.foundAnotherApp;
      EditText foundAnotherApp = ViewBindings.findChildViewById(rootView, id);
      if (foundAnotherApp == null) {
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

      id = R.id.notEnough;
      CheckBox notEnough = ViewBindings.findChildViewById(rootView, id);
      if (notEnough == null) {
        break missingId;
      }

      id = R.id.notEnoughText;
      EditText notEnoughText = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughText == null) {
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

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // Checked after space1, so if both were missing the error would name space1, not takeBack.
      id = R.id.takeBack;
      TextView takeBack = ViewBindings.findChildViewById(rootView, id);
      if (takeBack == null) {
        break missingId;
      }

      id = R.id.tooExpensive;
      CheckBox tooExpensive = ViewBindings.findChildViewById(rootView, id);
      if (tooExpensive == null) {
        break missingId;
      }

      id = R.id.tooExpensiveText;
      EditText tooExpensiveText = ViewBindings.findChildViewById(rootView, id);
      if (tooExpensiveText == null) {
        break missingId;
      }

      id = R.id.uninstallBtn;
      TextView uninstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (uninstallBtn == null) {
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

      // The cast is reached only after all eighteen lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivitySurveyUninstallSettingsBinding((ConstraintLayout) rootView, anotherApp,
          dontLike, dontLikeText, foundAnotherApp, missOrSave, needFeature, needFeatureText,
          notEnough, notEnoughText, other, otherText, space1, takeBack, tooExpensive,
          tooExpensiveText, uninstallBtn, uninstallText1, uninstallText2);
    }
    // Resolves the int id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try; only the first missing view is named, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
