/*
 * Binds item_search_product_empty, whose root is an EmptyView with no children to look up. bind
 * only checks for null and casts, and both inflate overloads end in bind.
 */
package kx.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.feature.search.R;
import kx.ui.EmptyView;

public final class ItemSearchProductEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  private ItemSearchProductEmptyBinding(@NonNull EmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_product_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemSearchProductEmptyBinding((EmptyView) rootView);
  }
}
