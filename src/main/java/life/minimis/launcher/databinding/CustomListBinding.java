/*
 * Wraps the custom_list layout, whose root is itself the single TextView. bind therefore does no
 * child lookup, and getRoot and customText both return the same view object.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.minimis.launcher.R;

public final class CustomListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customText;

  private CustomListBinding(@NonNull TextView rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException that names rootView, because the @NonNull annotation is only
    // checked by tools and does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView customText = (TextView) rootView;

    // The same view is passed twice, as root and as customText.
    return new CustomListBinding((TextView) rootView, customText);
  }
}
