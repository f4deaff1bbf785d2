/*
 * Binds the item_security_deposit_order layout, a card, to typed fields for its product image,
 * name, quantity, amount, deposit figures, two state texts, an action list and a more-actions
 * button. The inflate methods create the tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks each of the 13 required ids in order and either builds an
 * instance with every field set or throws on the first absent view. Fields are final and assigned
 * once in the private constructor.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.order.R;

public final class ItemSecurityDepositOrderBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView. bind casts its argument to this type, so a layout whose top
   * view is anything else fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A RecyclerView for the order's actions. This class gives it no adapter, so the caller must
   * supply one.
   */
  @NonNull
  public final RecyclerView actionLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final MaterialButton moreActions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderState;

  /**
   * ImageFilterView from ConstraintLayout's utils, an ImageView subclass; the image itself is
   * loaded by the caller.
   */
  @NonNull
  public final ImageFilterView productMainImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView reverseOrderState;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final TextView securityDepositLabel;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemSecurityDepositOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView actionLayout, @NonNull TextView amount, @NonNull TextView deposit,
      @NonNull TextView depositLabel, @NonNull Barrier labelBarrier,
      @NonNull MaterialButton moreActions, @NonNull TextView name, @NonNull TextView orderState,
      @NonNull ImageFilterView productMainImage, @NonNull TextView quantity,
      @NonNull TextView reverseOrderState, @NonNull TextView securityDeposit,
      @NonNull TextView securityDepositLabel) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.amount = amount;
    this.deposit = deposit;
    this.depositLabel = depositLabel;
    this.labelBarrier = labelBarrier;
    this.moreActions = moreActions;
    this.name = name;
    this.orderState = orderState;
    this.productMainImage = productMainImage;
    this.quantity = quantity;
    this.reverseOrderState = reverseOrderState;
    this.securityDeposit = securityDeposit;
    this.securityDepositLabel = securityDepositLabel;
  }

  /**
   * Returns the card. When inflated with attachToParent false it has no parent yet.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the card is built without container layout parameters
   * and left unattached.
   */
  @NonNull
  public static ItemSecurityDepositOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ItemSecurityDepositOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the card matching layout parameters, and false leaves attaching to
    // the flag below, so root stays the card and not the parent.
    View root = inflater.inflate(R.layout.item_security_deposit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order from action_layout to security_deposit_label and stops at the
   * first one missing. For example, if quantity and name are both absent, name is reported because
   * it is checked first.
   */
  @NonNull
  public static ItemSecurityDepositOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.action_layout;
      // Searches the children of rootView and returns null on no match. The null breaks out with
      // id still holding this lookup's id.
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

      id = R.id.deposit_label;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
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
      ImageFilterView productMainImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.security_deposit_label;
      TextView securityDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLabel == null) {
        break missingId;
      }

      // Reached only when all 13 views were found. The cast requires a MaterialCardView root.
      return new ItemSecurityDepositOrderBinding((MaterialCardView) rootView, actionLayout, amount,
          deposit, depositLabel, labelBarrier, moreActions, name, orderState, productMainImage,
          quantity, reverseOrderState, securityDeposit, securityDepositLabel);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this NullPointerException, whose message names the first id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
