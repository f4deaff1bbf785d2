/*
 * Gives typed access to the item_product_linear layout: a ConstraintLayout root with fifteen
 * children. image is a ShapeableImageView, tags a ConstraintLayout Flow, and the remaining
 * thirteen are TextViews. The two inflate overloads create the views and hand the root to bind,
 * and bind may also be called directly on a root inflated elsewhere. bind checks every child in a
 * fixed order and constructs the binding only when all fifteen are present, so callers can use the
 * fields without null checks. A missing child produces a NullPointerException whose message names
 * the first absent ID.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

public final class ItemProductLinearBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView damage;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remainDays;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  /**
   * Typed as Flow, so bind rejects a view of another type under this ID, and Flow-specific
   * settings need no cast.
   */
  @NonNull
  public final Flow tags;

  @NonNull
  public final TextView temporary;

  @NonNull
  public final TextView unshelveFlag;

  /**
   * Thirteen parameters are TextView, so bind must pass arguments in exactly this order; a swapped
   * pair compiles and fills the wrong fields.
   */
  private ItemProductLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLabel, @NonNull TextView addressValue, @NonNull TextView damage,
      @NonNull TextView deposit, @NonNull ShapeableImageView image, @NonNull TextView inventory,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView remainDays,
      @NonNull TextView securityDeposit, @NonNull TextView specificationsLabel,
      @NonNull TextView specificationsValue, @NonNull Flow tags, @NonNull TextView temporary,
      @NonNull TextView unshelveFlag) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.damage = damage;
    this.deposit = deposit;
    this.image = image;
    this.inventory = inventory;
    this.name = name;
    this.price = price;
    this.remainDays = remainDays;
    this.securityDeposit = securityDeposit;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
    this.tags = tags;
    this.temporary = temporary;
    this.unshelveFlag = unshelveFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, and bind's
    // cast depends on that. attachToParent true then calls addView on parent, so parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_product_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the error below can name the missing view.
    int id;
    missingId: {
      // IDs are looked up alphabetically by name, from address_label to unshelve_flag, which fixes
      // which ID is reported when more than one is missing.
      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.damage;
      TextView damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.image;
      // A view of another type under this ID throws ClassCastException at this assignment, before
      // the null check.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory;
      TextView inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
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

      id = R.id.remain_days;
      TextView remainDays = ViewBindings.findChildViewById(rootView, id);
      if (remainDays == null) {
        break missingId;
      }

      id = R.id.security_deposit;
      TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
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

      id = R.id.tags;
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.temporary;
      TextView temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      id = R.id.unshelve_flag;
      TextView unshelveFlag = ViewBindings.findChildViewById(rootView, id);
      if (unshelveFlag == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemProductLinearBinding((ConstraintLayout) rootView, addressLabel, addressValue,
          damage, deposit, image, inventory, name, price, remainDays, securityDeposit,
          specificationsLabel, specificationsValue, tags, temporary, unshelveFlag);
    }
    // Example: if address_label exists but address_value does not, id was last set to
    // R.id.address_value, so the message reads Missing required view with ID: followed by
    // package:id/address_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
