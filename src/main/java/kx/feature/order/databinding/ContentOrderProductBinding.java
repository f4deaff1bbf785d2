/*
 * Binds the content_order_product layout: a ShapeableImageView plus four text views under a
 * ConstraintLayout root. Callers inflate it through either inflate method, or an outer binding
 * passes a nested view to bind. bind resolves the five children in a fixed order and throws on the
 * first one it cannot find, so a returned instance has every field set.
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

import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.order.R;

public final class ContentOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so only bind constructs instances, and only after all five lookups succeed.
   */
  private ContentOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView productMainImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView specificationsLabel,
      @NonNull TextView specificationsValue) {
    this.rootView = rootView;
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
  public static ContentOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment is done by addView when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.content_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_main_image;
      // Assignment casts the found view to ShapeableImageView. A view with this id of another
      // class throws ClassCastException, not the missing-view error.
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

      // The label and value are separate views looked up independently. A layout with the label
      // but no value fails on specifications_value.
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

      // Reached only when all five lookups returned views. The root cast still requires a
      // ConstraintLayout.
      return new ContentOrderProductBinding((ConstraintLayout) rootView, productMainImage,
          productName, productPrice, specificationsLabel, specificationsValue);
    }
    // For example, if product_price is the first gap, id holds R.id.product_price and the message
    // ends in id/product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
