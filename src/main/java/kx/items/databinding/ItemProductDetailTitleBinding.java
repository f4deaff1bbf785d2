/*
 * Binds the item_product_detail_title layout, whose root is a single TextView with no bound
 * children. inflate creates it and optionally adds it to a parent; bind checks for null and casts.
 * Any root that is not a TextView therefore throws ClassCastException, and callers set text
 * directly through getRoot.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.items.R;

public final class ItemProductDetailTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductDetailTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailTitleBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time; this check makes a null argument fail fast
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductDetailTitleBinding((TextView) rootView);
  }
}
