/*
 * Gives typed access to the views of the activity_welcome_screen layout so callers do not have to
 * look each one up. The inflate overloads build the layout and pass its root to bind. Callers can
 * also call bind directly on a view tree that already exists. bind finds the ten required children
 * by R.id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. Only when every child is found does it build the
 * holder, whose fields never change afterwards. getRoot returns the ConstraintLayout that bind
 * received.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts whatever view it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final CheckBox iAgree;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startPerm;

  @NonNull
  public final TextView termsText3;

  @NonNull
  public final TextView titlee;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcome1;

  @NonNull
  public final TextView welcome2;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText email, @NonNull CheckBox iAgree, @NonNull ProgressBar progressBar,
      @NonNull TextView startPerm, @NonNull TextView termsText3, @NonNull TextView titlee,
      @NonNull View viewTop, @NonNull TextView welcome, @NonNull TextView welcome1,
      @NonNull TextView welcome2) {
    this.rootView = rootView;
    this.email = email;
    this.iAgree = iAgree;
    this.progressBar = progressBar;
    this.startPerm = startPerm;
    this.termsText3 = termsText3;
    this.titlee = titlee;
    this.viewTop = viewTop;
    this.welcome = welcome;
    this.welcome1 = welcome1;
    this.welcome2 = welcome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so bind receives the
    // layout's own root rather than the parent that inflate returns when attaching; the parent is
    // still used for layout params, and it must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed; for example, if email is found but i_agree is not, the message names R.id.i_agree.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.i_agree;
      CheckBox iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startPerm;
      TextView startPerm = ViewBindings.findChildViewById(rootView, id);
      if (startPerm == null) {
        break missingId;
      }

      id = R.id.termsText3;
      TextView termsText3 = ViewBindings.findChildViewById(rootView, id);
      if (termsText3 == null) {
        break missingId;
      }

      id = R.id.titlee;
      TextView titlee = ViewBindings.findChildViewById(rootView, id);
      if (titlee == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.welcome1;
      TextView welcome1 = ViewBindings.findChildViewById(rootView, id);
      if (welcome1 == null) {
        break missingId;
      }

      id = R.id.welcome2;
      TextView welcome2 = ViewBindings.findChildViewById(rootView, id);
      if (welcome2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every constructor argument is non-null.
      return new ActivityWelcomeScreenBinding((ConstraintLayout) rootView, email, iAgree,
          progressBar, startPerm, termsText3, titlee, viewTop, welcome, welcome1, welcome2);
    }
    // Turns the numeric ID into its full resource name so the exception message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
