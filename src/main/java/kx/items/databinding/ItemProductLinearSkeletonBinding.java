/*
 * Gives typed access to the item_product_linear_skeleton layout: a ConstraintLayout root with six
 * children, all held as plain View. Because every child is a plain View, bind accepts any view
 * type under each ID, tags included, unlike the bindings that type tags as Flow. Both inflate
 * overloads build the tree and pass the root to bind. bind finds all six children before creating
 * the binding, or throws a NullPointerException naming the first missing ID.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.items.R;

public final class ItemProductLinearSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addressLabel;

  @NonNull
  public final View image;

  @NonNull
  public final View inventoryLabel;

  @NonNull
  public final View name;

  @NonNull
  public final View price;

  @NonNull
  public final View tags;

  /**
   * All six child parameters are View, so the argument order in bind's call is the only thing
   * matching each view to its field.
   */
  private ItemProductLinearSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressLabel, @NonNull View image, @NonNull View inventoryLabel,
      @NonNull View name, @NonNull View price, @NonNull View tags) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.image = image;
    this.inventoryLabel = inventoryLabel;
    this.name = name;
    this.price = price;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLinearSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLinearSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind to cast;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_linear_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLinearSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of ID name, so with both image and price missing the
      // error names image.
      id = R.id.address_label;
      View addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory_label;
      View inventoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLabel == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tags;
      View tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      return new ItemProductLinearSkeletonBinding((ConstraintLayout) rootView, addressLabel, image,
          inventoryLabel, name, price, tags);
    }
    // Example: with only tags missing, five lookups succeed, id holds R.id.tags, and the message
    // ends in package:id/tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
