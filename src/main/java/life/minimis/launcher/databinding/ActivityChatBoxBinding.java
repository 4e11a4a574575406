/*
 * Binds activity_chat_box to four typed views: a feedback TextView, a ProgressBar, a RecyclerView
 * and an EditText for the outgoing message. Instances come only from inflate or bind. bind checks
 * all four ids under the root, throws NullPointerException naming the first one missing, and
 * requires the root to be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityChatBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final ProgressBar loading;

  /**
   * Only the view itself is bound here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText sentMessage;

  private ActivityChatBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feedBack,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull EditText sentMessage) {
    this.rootView = rootView;
    this.feedBack = feedBack;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.sentMessage = sentMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the optional addView below does it instead, so
    // the root is never added twice.
    View root = inflater.inflate(R.layout.activity_chat_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first null, so the error names that id alone, for example loading when
    // feedBack is present but loading is not.
    missingId: {
      id = R.id.feedBack;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sentMessage;
      EditText sentMessage = ViewBindings.findChildViewById(rootView, id);
      if (sentMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityChatBoxBinding((ConstraintLayout) rootView, feedBack, loading,
          recyclerView, sentMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
