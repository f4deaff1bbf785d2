/*
 * Binds the content_order_basic layout: a copy button, an order number with its label, and three
 * FormTextFieldView rows. Both inflate methods funnel into bind, which looks up all six children
 * once, in a fixed order. It either returns a fully populated instance or throws naming the first
 * child it could not find. The root must be a LinearLayoutCompat, because bind casts to it.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;
import kx.ui.FormTextFieldView;

public final class ContentOrderBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton copyOrderNo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final FormTextFieldView orderTime;

  @NonNull
  public final FormTextFieldView paymentMethod;

  @NonNull
  public final FormTextFieldView paymentTime;

  /**
   * Private, so bind is the only way to get an instance. This guarantees that all fields were
   * found before construction.
   */
  private ContentOrderBasicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton copyOrderNo, @NonNull TextView orderNo,
      @NonNull TextView orderNoLabel, @NonNull FormTextFieldView orderTime,
      @NonNull FormTextFieldView paymentMethod, @NonNull FormTextFieldView paymentTime) {
    this.rootView = rootView;
    this.copyOrderNo = copyOrderNo;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.orderTime = orderTime;
    this.paymentMethod = paymentMethod;
    this.paymentTime = paymentTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater size the root for that container.
    // Attachment happens below only on request.
    View root = inflater.inflate(R.layout.content_order_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderBasicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The six lookups run top to bottom and stop at the first gap. If order_time and payment_time
    // are both absent, only order_time is reported, because id was last set to it.
    missingId: {
      id = R.id.copy_order_no;
      MaterialButton copyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.order_time;
      // findChildViewById is generic, so the cast happens on assignment. A view with this id but
      // another class throws ClassCastException here, not the missing-view error.
      FormTextFieldView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.payment_method;
      FormTextFieldView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_time;
      FormTextFieldView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      return new ContentOrderBasicBinding((LinearLayoutCompat) rootView, copyOrderNo, orderNo,
          orderNoLabel, orderTime, paymentMethod, paymentTime);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
