/*
 * Typed access to the four TextViews of activity_dopamine_main. inflate creates the view tree and
 * passes it to bind, which finds continueToSquander, dmAuthor, dopamine1_desc and
 * dopamine_main_exit in that order and constructs the binding only when all four exist.
 */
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
 * Binding for activity_dopamine_main: the quote, its author, the exit and the continue buttons.
 */
public final class ActivityDopamineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueToSquander;

  @NonNull
  public final TextView dmAuthor;

  @NonNull
  public final TextView dopamine1Desc;

  @NonNull
  public final TextView dopamineMainExit;

  private ActivityDopamineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueToSquander, @NonNull TextView dmAuthor,
      @NonNull TextView dopamine1Desc, @NonNull TextView dopamineMainExit) {
    this.rootView = rootView;
    this.continueToSquander = continueToSquander;
    this.dmAuthor = dmAuthor;
    this.dopamine1Desc = dopamine1Desc;
    this.dopamineMainExit = dopamineMainExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDopamineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDopamineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding the view here instead means root stays the layout's own top
    // view, which bind casts.
    View root = inflater.inflate(R.layout.activity_dopamine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDopamineMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the exception always names the first
    // missing view, even if later ones are absent too.
    missingId: {
      id = R.id.continueToSquander;
      TextView continueToSquander = ViewBindings.findChildViewById(rootView, id);
      if (continueToSquander == null) {
        break missingId;
      }

      id = R.id.dmAuthor;
      TextView dmAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dmAuthor == null) {
        break missingId;
      }

      id = R.id.dopamine1_desc;
      TextView dopamine1Desc = ViewBindings.findChildViewById(rootView, id);
      if (dopamine1Desc == null) {
        break missingId;
      }

      id = R.id.dopamine_main_exit;
      TextView dopamineMainExit = ViewBindings.findChildViewById(rootView, id);
      if (dopamineMainExit == null) {
        break missingId;
      }

      return new ActivityDopamineMainBinding((ConstraintLayout) rootView, continueToSquander,
          dmAuthor, dopamine1Desc, dopamineMainExit);
    }
    // getResourceName gives the full package:id/name form, making the failing ID readable in the
    // crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
