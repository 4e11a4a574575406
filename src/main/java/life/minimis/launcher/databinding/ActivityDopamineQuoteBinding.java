package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Binding for activity_dopamine_quote: the quote, its author, the exit and the next buttons.
 */
public final class ActivityDopamineQuoteBinding implements ViewBinding {
  /**
   * getRoot returns this as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dm3Author;

  @NonNull
  public final TextView dopamine3Desc;

  @NonNull
  public final TextView dopamine3Exit;

  @NonNull
  public final TextView toDopamine4;

  private ActivityDopamineQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dm3Author, @NonNull TextView dopamine3Desc,
      @NonNull TextView dopamine3Exit, @NonNull TextView toDopamine4) {
    this.rootView = rootView;
    this.dm3Author = dm3Author;
    this.dopamine3Desc = dopamine3Desc;
    this.dopamine3Exit = dopamine3Exit;
    this.toDopamine4 = toDopamine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDopamineQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDopamineQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size root's layout parameters for
    // that parent while still returning root itself.
    View root = inflater.inflate(R.layout.activity_dopamine_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDopamineQuoteBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block is the only way to reach the throw; a fully resolved set
    // returns from inside it.
    missingId: {
      id = R.id.dm3_author;
      TextView dm3Author = ViewBindings.findChildViewById(rootView, id);
      if (dm3Author == null) {
        break missingId;
      }

      id = R.id.dopamine3_desc;
      TextView dopamine3Desc = ViewBindings.findChildViewById(rootView, id);
      if (dopamine3Desc == null) {
        break missingId;
      }

      id = R.id.dopamine3_exit;
      TextView dopamine3Exit = ViewBindings.findChildViewById(rootView, id);
      if (dopamine3Exit == null) {
        break missingId;
      }

      id = R.id.toDopamine4;
      TextView toDopamine4 = ViewBindings.findChildViewById(rootView, id);
      if (toDopamine4 == null) {
        break missingId;
      }

      return new ActivityDopamineQuoteBinding((ConstraintLayout) rootView, dm3Author,
          dopamine3Desc, dopamine3Exit, toDopamine4);
    }
    // This is reached only when a view is missing; id holds the failed lookup, and the
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
