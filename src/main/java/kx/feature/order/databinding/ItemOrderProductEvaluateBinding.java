/*
 * Binds the six child views of the item_order_product_evaluate layout, whose root is a
 * ConstraintLayout, to public final fields. Both inflate methods go through
 * R.layout.item_order_product_evaluate and end in bind. bind looks up each child by id in
 * alphabetical order and builds the binding only when all six are present. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.order.R;

public final class ItemOrderProductEvaluateBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, the same type bind casts the root to, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ShapeableImageView productMainImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  private ItemOrderProductEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton action, @NonNull ShapeableImageView productMainImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView specificationsLabel, @NonNull TextView specificationsValue) {
    this.rootView = rootView;
    this.action = action;
    this.productMainImage = productMainImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent-derived LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root
    // that bind expects. When the flag is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_product_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if action is present but product_main_image is not, the break leaves id at
    // R.id.product_main_image. The throw below reports that name even if later ids are also
    // absent.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.product_main_image;
      ShapeableImageView productMainImage = ViewBindings.findChildViewById(rootView, id);
      if (productMainImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.specifications_label;
      TextView specificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specificationsLabel == null) {
        break missingId;
      }

      id = R.id.specifications_value;
      TextView specificationsValue = ViewBindings.findChildViewById(rootView, id);
      if (specificationsValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // six children were found.
      return new ItemOrderProductEvaluateBinding((ConstraintLayout) rootView, action,
          productMainImage, productName, productPrice, specificationsLabel, specificationsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
