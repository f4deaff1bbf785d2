/*
 * Wraps the divider layout, whose root is used as is with no child views to look up, so bind only
 * rejects a null root and stores it.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.feature.product.R;

public final class ItemDetailDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemDetailDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_detail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailDividerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no child lookups that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDetailDividerBinding(rootView);
  }
}
