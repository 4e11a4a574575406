/*
 * Holds direct references to the views of the inflated payment_issue layout, so callers reach them
 * without looking them up again. Either inflate variant builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws naming the first id it could not find. All fields are set once in
 * the private constructor.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class PaymentIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText paymentText1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratingTitleTwo;

  /**
   * Not looked up by id: bind sets this to the same root view object held in rootView, so both
   * fields point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout reportDialog;

  @NonNull
  public final TextView submitIssue;

  @NonNull
  public final TextView titleTwo;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PaymentIssueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull EditText paymentText1, @NonNull ProgressBar progressBar,
      @NonNull TextView ratingTitleTwo, @NonNull ConstraintLayout reportDialog,
      @NonNull TextView submitIssue, @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.paymentText1 = paymentText1;
    this.progressBar = progressBar;
    this.ratingTitleTwo = ratingTitleTwo;
    this.reportDialog = reportDialog;
    this.submitIssue = submitIssue;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's top-level layout_ attributes have no container to build
    // LayoutParams from, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams are built from it, and attaching is done separately.
    // That way the returned view is always the inflated root, not the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentIssueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that is reported.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.paymentText1;
      EditText paymentText1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentText1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingTitleTwo;
      TextView ratingTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTwo == null) {
        break missingId;
      }

      // The root itself serves as reportDialog, so no lookup or null check is needed. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout reportDialog = (ConstraintLayout) rootView;

      id = R.id.submitIssue;
      TextView submitIssue = ViewBindings.findChildViewById(rootView, id);
      if (submitIssue == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      return new PaymentIssueBinding((ConstraintLayout) rootView, closeButton, paymentText1,
          progressBar, ratingTitleTwo, reportDialog, submitIssue, titleTwo);
    }
    // getResourceName gives the full package:id/entry form, and the entry is the XML id, not the
    // field name: for titleTwo it ends in title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
