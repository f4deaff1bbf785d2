/*
 * Wraps the item_empty_simple layout, whose root is an `EmptyView` and the only view it exposes.
 * `bind` rejects null and casts the root, with no child lookups, so any layout with that root type
 * binds.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.items.R;
import kx.ui.EmptyView;

public final class ItemEmptySimpleBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  private ItemEmptySimpleBinding(@NonNull EmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the result. The manual attach requires a non-null `parent`
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an `EmptyView`.
    return new ItemEmptySimpleBinding((EmptyView) rootView);
  }
}
