/*
 * Wraps the item_seek_product_grid layout, whose root is a CardView, so callers reach its nine
 * child views through typed fields. inflate builds the view tree and calls bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws and names the first id it could not find. Only view references are held.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.items.R;

/**
 * Construction always goes through bind, so every public field refers to a view found under the
 * same root.
 */
public final class ItemSeekProductGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView unshelveFlag;

  /**
   * Reachable only from bind, which supplies the references in the same order as the parameters.
   */
  private ItemSeekProductGridBinding(@NonNull CardView rootView, @NonNull TextView addressLabel,
      @NonNull TextView addressValue, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView quantityLabel, @NonNull TextView quantityValue,
      @NonNull TextView specifications, @NonNull TextView unshelveFlag) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.image = image;
    this.name = name;
    this.price = price;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.specifications = specifications;
    this.unshelveFlag = unshelveFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching is left to the addView
    // below, so the root joins the parent exactly once.
    View root = inflater.inflate(R.layout.item_seek_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekProductGridBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Leaving this labeled block early is the only way to reach the error path, and id then still
    // holds the last value written before the failed lookup.
    missingId: {
      id = R.id.address_label;
      // The lookup covers views below rootView; with address_label checked first, a layout missing
      // several children reports address_label ahead of the others.
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.unshelve_flag;
      TextView unshelveFlag = ViewBindings.findChildViewById(rootView, id);
      if (unshelveFlag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root class makes this line
      // throw ClassCastException.
      return new ItemSeekProductGridBinding((CardView) rootView, addressLabel, addressValue, image,
          name, price, quantityLabel, quantityValue, specifications, unshelveFlag);
    }
    // getResourceName yields package:id/entry, for example a name ending in id/unshelve_flag when
    // that view is the last one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
