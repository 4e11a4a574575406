/*
 * Gives typed access to the item_meesage layout, a RelativeLayout root with a single required
 * child, textMessage. inflate builds the layout and hands it to bind. bind finds the child by ID
 * and throws a NullPointerException with its resource name if the child is absent. Otherwise it
 * returns the holder, and getRoot gives back the RelativeLayout.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ItemMeesageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textMessage;

  private ItemMeesageBinding(@NonNull RelativeLayout rootView, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; addView attaches it only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meesage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeesageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup straight to the exception with id still naming
    // R.id.textMessage.
    missingId: {
      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemMeesageBinding((RelativeLayout) rootView, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
