/*
 * Holds typed references to the four child views of the activity_payment_success layout, plus its
 * root. The inflate overloads create the tree and pass its root to bind. bind looks up each view
 * by id and builds the binding, or throws if any view is absent. Every public field is final and
 * non-null on any binding that is returned.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView thankYouDesc;

  @NonNull
  public final TextView thankYouTitle;

  /**
   * Private so that instances come only through bind, which checks all four views first.
   */
  private ActivityPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backHome, @NonNull ProgressBar progressBar,
      @NonNull TextView thankYouDesc, @NonNull TextView thankYouTitle) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.progressBar = progressBar;
    this.thankYouDesc = thankYouDesc;
    this.thankYouTitle = thankYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and passed to
    // bind. Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so after a break id identifies the missing view.
    // Lookups stop at the first failure.
    missingId: {
      id = R.id.backHome;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thankYouDesc;
      TextView thankYouDesc = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDesc == null) {
        break missingId;
      }

      id = R.id.thankYouTitle;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityPaymentSuccessBinding((ConstraintLayout) rootView, backHome, progressBar,
          thankYouDesc, thankYouTitle);
    }
    // Reached only via a break. A missing R.id.backHome produces a message ending in id/backHome,
    // the name part of the package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
