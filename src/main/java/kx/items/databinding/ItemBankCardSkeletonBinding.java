/*
 * Wraps the item_bank_card_skeleton layout, whose card root is the only view it exposes. With no
 * children to look up, `bind` only rejects null and casts the root, so any view tree whose root is
 * a card is accepted.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import kx.items.R;

public final class ItemBankCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemBankCardSkeletonBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root. The later `addView` requires a
    // non-null `parent` when attaching.
    View root = inflater.inflate(R.layout.item_bank_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardSkeletonBinding bind(@NonNull View rootView) {
    // Kept as an explicit check because no child lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a `MaterialCardView`.
    return new ItemBankCardSkeletonBinding((MaterialCardView) rootView);
  }
}
