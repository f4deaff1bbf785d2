/*
 * Binds the content_order_information layout: six FormTextFieldView rows inside a
 * LinearLayoutCompat root. Callers inflate it through either inflate method or pass an existing
 * view to bind. bind resolves the rows in a fixed order and constructs the binding only after all
 * six are found. Otherwise it throws, naming the first row it could not find.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;
import kx.ui.FormTextFieldView;

public final class ContentOrderInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FormTextFieldView orderDeliveryMethod;

  @NonNull
  public final FormTextFieldView orderDeposit;

  @NonNull
  public final FormTextFieldView orderPaymentAmount;

  @NonNull
  public final FormTextFieldView orderQuantity;

  @NonNull
  public final FormTextFieldView orderSecurityDeposit;

  @NonNull
  public final FormTextFieldView securityDepositReturnDays;

  /**
   * Private, so every instance has passed all six lookups in bind. The field order here matches
   * the argument order bind uses.
   */
  private ContentOrderInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FormTextFieldView orderDeliveryMethod, @NonNull FormTextFieldView orderDeposit,
      @NonNull FormTextFieldView orderPaymentAmount, @NonNull FormTextFieldView orderQuantity,
      @NonNull FormTextFieldView orderSecurityDeposit,
      @NonNull FormTextFieldView securityDepositReturnDays) {
    this.rootView = rootView;
    this.orderDeliveryMethod = orderDeliveryMethod;
    this.orderDeposit = orderDeposit;
    this.orderPaymentAmount = orderPaymentAmount;
    this.orderQuantity = orderQuantity;
    this.orderSecurityDeposit = orderSecurityDeposit;
    this.securityDepositReturnDays = securityDepositReturnDays;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for a standalone tree. The result has no parent layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attachment is the separate addView step, so bind always
    // sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow this order: delivery method, deposit, payment amount, quantity, security
    // deposit, return days. Only the first absent one is reported.
    missingId: {
      id = R.id.order_delivery_method;
      FormTextFieldView orderDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.order_deposit;
      FormTextFieldView orderDeposit = ViewBindings.findChildViewById(rootView, id);
      if (orderDeposit == null) {
        break missingId;
      }

      id = R.id.order_payment_amount;
      FormTextFieldView orderPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentAmount == null) {
        break missingId;
      }

      id = R.id.order_quantity;
      FormTextFieldView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      id = R.id.order_security_deposit;
      FormTextFieldView orderSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (orderSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.security_deposit_return_days;
      // Like every lookup here, the type is inferred from the variable. A view with this id but
      // not a FormTextFieldView throws ClassCastException on assignment.
      FormTextFieldView securityDepositReturnDays = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositReturnDays == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with any other root class fails here
      // even when all rows exist.
      return new ContentOrderInformationBinding((LinearLayoutCompat) rootView, orderDeliveryMethod,
          orderDeposit, orderPaymentAmount, orderQuantity, orderSecurityDeposit,
          securityDepositReturnDays);
    }
    // For example, if order_quantity is the first absent row, id holds R.id.order_quantity and the
    // message ends in id/order_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
