/*
 * Wraps the grid_item layout, whose root is itself the only ImageView. bind therefore does no
 * child lookup, and getRoot and iconImageView both return the same view object.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.minimis.launcher.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconImageView;

  private GridItemBinding(@NonNull ImageView rootView, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView, because the @NonNull annotation does not stop
    // a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not an ImageView fails here with ClassCastException.
    ImageView iconImageView = (ImageView) rootView;

    // The same view fills both the root and iconImageView.
    return new GridItemBinding((ImageView) rootView, iconImageView);
  }
}
