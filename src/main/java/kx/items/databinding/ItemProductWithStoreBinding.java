/*
 * Binds the item_product_with_store layout: a MaterialCardView holding a store logo, store name,
 * city and categories texts, and a product view bound again through ItemProductLinearBinding. bind
 * looks the five views up in order and stops at the first missing one, throwing with its resource
 * name. Otherwise it builds the nested product binding and passes everything to the private
 * constructor. Both inflate methods reach the same bind, so a binding made either way has every
 * field set.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import kx.items.R;

public final class ItemProductWithStoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView categories;

  /**
   * Nested binding for the view found under id product, built inside bind.
   */
  @NonNull
  public final ItemProductLinearBinding product;

  private ItemProductWithStoreBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView storeLogo, @NonNull TextView storeName, @NonNull TextView city, @NonNull TextView categories, @NonNull ItemProductLinearBinding product) {
    this.rootView = rootView;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.city = city;
    this.categories = categories;
    this.product = product;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWithStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWithStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that parent only shapes layout params; attaching is left to the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_with_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWithStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: a layout lacking both city and
      // product reports city, because city is searched first.
      id = R.id.store_logo;
      ShapeableImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      // Reached only after all five lookups here succeeded; what the product view must contain is
      // decided by that class's bind.
      ItemProductLinearBinding binding_product = ItemProductLinearBinding.bind(product);

      // The cast requires a MaterialCardView root.
      return new ItemProductWithStoreBinding((MaterialCardView) rootView, storeLogo, storeName, city, categories, binding_product);
    }
    // Reached only by a break, when id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
