/*
 * Wraps the item_product_detail_image layout, which consists of a single ImageView root and no
 * bound children. Both inflate overloads funnel into bind, which rejects null and casts the root,
 * so a layout with a different root type fails with ClassCastException.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.items.R;

public final class ItemProductDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemProductDetailImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailImageBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, since callers in any language can still pass
    // null; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductDetailImageBinding((ImageView) rootView);
  }
}
