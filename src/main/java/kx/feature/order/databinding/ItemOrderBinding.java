/*
 * Gives typed access to the views of the item_order layout, whose root is a MaterialCardView. Both
 * inflate methods build the tree from R.layout.item_order and pass its root to bind. Callers that
 * already have an inflated root can call bind directly. bind looks up thirteen children by id and
 * hands them, with the root, to the private constructor, so every instance comes from a complete
 * lookup. The fields are final, which ties a binding to the one tree it was built from.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.order.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * MaterialCardView so callers get card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView actionLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final MaterialButton moreActions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final ShapeableImageView productMainImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView reverseOrderState;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  /**
   * A ConstraintLayout Flow is a virtual helper that arranges the views it references. It is still
   * a View with an id, so bind finds and requires it like the others.
   */
  @NonNull
  public final Flow tags;

  private ItemOrderBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView actionLayout,
      @NonNull TextView amount, @NonNull TextView deposit, @NonNull MaterialButton moreActions,
      @NonNull TextView name, @NonNull TextView orderState,
      @NonNull ShapeableImageView productMainImage, @NonNull TextView quantity,
      @NonNull TextView reverseOrderState, @NonNull TextView securityDeposit,
      @NonNull TextView specificationsLabel, @NonNull TextView specificationsValue,
      @NonNull Flow tags) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.amount = amount;
    this.deposit = deposit;
    this.moreActions = moreActions;
    this.name = name;
    this.orderState = orderState;
    this.productMainImage = productMainImage;
    this.quantity = quantity;
    this.reverseOrderState = reverseOrderState;
    this.securityDeposit = securityDeposit;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
    this.tags = tags;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. The parent is still passed so the root gets
    // matching LayoutParams. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that failed, and
    // the throw below can read it. Lookups run in alphabetical id order, which decides the
    // reported view when several are absent.
    missingId: {
      id = R.id.action_layout;
      // findChildViewById is generic, so a child with this id but a different class throws
      // ClassCastException here instead of reaching the missing-view message.
      RecyclerView actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.more_actions;
      MaterialButton moreActions = ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.product_main_image;
      ShapeableImageView productMainImage = ViewBindings.findChildViewById(rootView, id);
      if (productMainImage == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reverse_order_state;
      TextView reverseOrderState = ViewBindings.findChildViewById(rootView, id);
      if (reverseOrderState == null) {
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

      // Reached only when all thirteen children exist. A root that is not a MaterialCardView then
      // throws ClassCastException at this cast.
      return new ItemOrderBinding((MaterialCardView) rootView, actionLayout, amount, deposit,
          moreActions, name, orderState, productMainImage, quantity, reverseOrderState,
          securityDeposit, specificationsLabel, specificationsValue, tags);
    }
    // Example: if action_layout and amount are found but deposit is absent, id is R.id.deposit,
    // and the message ends with that resource's full name in package:id/deposit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
