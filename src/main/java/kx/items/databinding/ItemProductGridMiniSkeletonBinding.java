/*
 * Gives typed access to the item_product_grid_mini_skeleton layout, whose root is a
 * MaterialCardView. Of its five children only specifications is typed as TextView; area, image,
 * inventory and name are held as plain View, so only the View API reaches them without a cast.
 * Either inflate overload builds the tree and passes the root to bind. bind checks the children in
 * the order area, image, inventory, name, specifications and builds the binding only when all are
 * found.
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

import kx.items.R;

public final class ItemProductGridMiniSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View area;

  @NonNull
  public final View image;

  @NonNull
  public final View inventory;

  @NonNull
  public final View name;

  @NonNull
  public final TextView specifications;

  /**
   * Private, so every instance comes from bind; four parameters share the type View, so swapping
   * two arguments in bind's call would still compile and silently mix up the fields.
   */
  private ItemProductGridMiniSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull View area, @NonNull View image, @NonNull View inventory, @NonNull View name,
      @NonNull TextView specifications) {
    this.rootView = rootView;
    this.area = area;
    this.image = image;
    this.inventory = inventory;
    this.name = name;
    this.specifications = specifications;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridMiniSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridMiniSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; attaching happens separately
    // and only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_grid_mini_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridMiniSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.area;
      View area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory;
      View inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      return new ItemProductGridMiniSkeletonBinding((MaterialCardView) rootView, area, image,
          inventory, name, specifications);
    }
    // Example: if inventory is absent, area and image pass, id is left at R.id.inventory, and the
    // message ends in its resource name of the form package:id/inventory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
