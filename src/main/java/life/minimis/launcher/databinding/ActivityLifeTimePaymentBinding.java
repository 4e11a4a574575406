/*
 * Binds the five required views of the lifetime payment layout to final fields. inflate loads
 * R.layout.activity_life_time_payment, adds it to a parent only when asked, and passes the root to
 * bind, which looks up each id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityLifeTimePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id get_email, so the layout names this view with an underscore, unlike the
   * camel-case field name.
   */
  @NonNull
  public final EditText getEmail;

  @NonNull
  public final TextView lifeTime;

  @NonNull
  public final TextView lifeTimeDesc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView verifyContinue;

  private ActivityLifeTimePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText getEmail, @NonNull TextView lifeTime, @NonNull TextView lifeTimeDesc,
      @NonNull ProgressBar progressBar, @NonNull TextView verifyContinue) {
    this.rootView = rootView;
    this.getEmail = getEmail;
    this.lifeTime = lifeTime;
    this.lifeTimeDesc = lifeTimeDesc;
    this.progressBar = progressBar;
    this.verifyContinue = verifyContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeTimePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeTimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, so bind searches and casts the
    // right view. A given parent still supplies layout params, and the addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_life_time_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeTimePaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so when several ids are missing the message names get_email.
      id = R.id.get_email;
      EditText getEmail = ViewBindings.findChildViewById(rootView, id);
      if (getEmail == null) {
        break missingId;
      }

      id = R.id.lifeTime;
      TextView lifeTime = ViewBindings.findChildViewById(rootView, id);
      if (lifeTime == null) {
        break missingId;
      }

      id = R.id.lifeTimeDesc;
      TextView lifeTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeDesc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verifyContinue;
      TextView verifyContinue = ViewBindings.findChildViewById(rootView, id);
      if (verifyContinue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException after all five lookups have passed.
      return new ActivityLifeTimePaymentBinding((ConstraintLayout) rootView, getEmail, lifeTime,
          lifeTimeDesc, progressBar, verifyContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
