/*
 * Binds the activity_dopamine_journal layout, whose one required view is killTreeList; inflate
 * builds the tree and bind checks that the view exists before constructing the binding.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Binding for activity_dopamine_journal: the list that the journal entries are added to.
 */
public final class ActivityDopamineJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is always non-null once bind returns, since bind throws rather than construct a binding
   * with a missing view.
   */
  @NonNull
  public final LinearLayout killTreeList;

  private ActivityDopamineJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout killTreeList) {
    this.rootView = rootView;
    this.killTreeList = killTreeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDopamineJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDopamineJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is attached afterwards when asked,
    // so bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_dopamine_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDopamineJournalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.killTreeList;
      LinearLayout killTreeList = ViewBindings.findChildViewById(rootView, id);
      if (killTreeList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityDopamineJournalBinding((ConstraintLayout) rootView, killTreeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
