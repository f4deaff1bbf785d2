/*
 * Wraps an inflated detail-information layout whose root is a ConstraintLayout and keeps typed
 * references to its twelve child views, so callers reach them without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing view to
 * bind. Both routes end in bind, which looks up each child by id in a fixed order. It builds the
 * instance only when every lookup succeeds, and otherwise throws an exception naming the first id
 * it could not find.
 */
package kx.feature.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.seek.R;

public final class ItemSeekDetailInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the public fields expose only the child views.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton areaDetailButton;

  public final TextView areas;

  public final TextView buyingQuantity;

  public final TextView buyingQuantityLabel;

  public final View divider1;

  public final View divider2;

  public final TextView name;

  public final TextView price;

  public final TextView productSpecification;

  public final ImageView productSpecificationIcon;

  public final TextView productSpecificationLabel;

  public final ImageView seekAreaIcon;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * checking that each one is non-null.
   */
  private ItemSeekDetailInformationBinding(ConstraintLayout rootView,
      MaterialButton areaDetailButton, TextView areas,
      TextView buyingQuantity, TextView buyingQuantityLabel,
      View divider1, View divider2, TextView name,
      TextView price, TextView productSpecification,
      ImageView productSpecificationIcon, TextView productSpecificationLabel,
      ImageView seekAreaIcon) {
    this.rootView = rootView;
    this.areaDetailButton = areaDetailButton;
    this.areas = areas;
    this.buyingQuantity = buyingQuantity;
    this.buyingQuantityLabel = buyingQuantityLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.name = name;
    this.price = price;
    this.productSpecification = productSpecification;
    this.productSpecificationIcon = productSpecificationIcon;
    this.productSpecificationLabel = productSpecificationLabel;
    this.seekAreaIcon = seekAreaIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static ItemSeekDetailInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeekDetailInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view explicitly below. Passing parent still
    // lets the inflater derive layout params from it. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_seek_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing child raises its exception after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the final step casts it and would
   * throw a ClassCastException otherwise.
   */
  public static ItemSeekDetailInformationBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path with id still set to the view that was not found. For example, if
    // name is absent, the six lookups before it succeed, id is set to R.id.name, and the break
    // leaves id at that value.
    missingId: {
      id = R.id.area_detail_button;
      MaterialButton areaDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailButton == null) {
        break missingId;
      }

      id = R.id.areas;
      TextView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.buying_quantity;
      TextView buyingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (buyingQuantity == null) {
        break missingId;
      }

      id = R.id.buying_quantity_label;
      TextView buyingQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyingQuantityLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_specification;
      TextView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      id = R.id.product_specification_icon;
      ImageView productSpecificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (productSpecificationIcon == null) {
        break missingId;
      }

      id = R.id.product_specification_label;
      TextView productSpecificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (productSpecificationLabel == null) {
        break missingId;
      }

      id = R.id.seek_area_icon;
      ImageView seekAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekAreaIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemSeekDetailInformationBinding((ConstraintLayout) rootView, areaDetailButton,
          areas, buyingQuantity, buyingQuantityLabel, divider1, divider2, name, price,
          productSpecification, productSpecificationIcon, productSpecificationLabel, seekAreaIcon);
    }
    // Converts the numeric id into its resource name for a readable message. getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
