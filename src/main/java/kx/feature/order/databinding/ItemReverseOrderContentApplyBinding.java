/*
 * Gives typed access to the item_reverse_order_content_apply layout, a ConstraintLayout root with
 * thirty-two required children. Most children come in threes: a ConstraintLayout Group, a label
 * text view and a value text view, with nine such sets in all. Beside these sit a copy button, an
 * image list with its label, a label Barrier and a title. The inflate methods build the tree and
 * end in bind. bind fetches every child by id in alphabetical order and either builds the binding
 * or throws NullPointerException naming the first absent id.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;

public final class ItemReverseOrderContentApplyBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class attaches a click listener to this button; the binding only exposes it.
   */
  @NonNull
  public final MaterialButton copyOrderNo;

  /**
   * No adapter is set on this RecyclerView here, so whatever it shows depends on code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  /**
   * A Group applies its own visibility to the views the layout lists in it. Showing or hiding them
   * goes through the Group, and a visibility set on one of those views directly can be overridden
   * by the Group's.
   */
  @NonNull
  public final Group isReceived;

  @NonNull
  public final TextView isReceivedLabel;

  @NonNull
  public final TextView isReceivedValue;

  /**
   * A Barrier is a helper View that places itself at the outer edge of the views it references.
   * Nothing in this class changes it.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group orderNo;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final Group refundMethod;

  @NonNull
  public final TextView refundMethodLabel;

  @NonNull
  public final TextView refundMethodValue;

  @NonNull
  public final Group remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final Group returnDepositAmount;

  @NonNull
  public final TextView returnDepositAmountLabel;

  @NonNull
  public final TextView returnDepositAmountValue;

  @NonNull
  public final Group returnProductAmount;

  @NonNull
  public final TextView returnProductAmountLabel;

  @NonNull
  public final TextView returnProductAmountValue;

  @NonNull
  public final Group returnReason;

  @NonNull
  public final TextView returnReasonLabel;

  @NonNull
  public final TextView returnReasonValue;

  @NonNull
  public final Group returnSecurityDepositAmount;

  @NonNull
  public final TextView returnSecurityDepositAmountLabel;

  @NonNull
  public final TextView returnSecurityDepositAmountValue;

  /**
   * time, time_label and time_value share their ids with the accept binding in this package. Each
   * binding searches only inside its own root, so the two do not collide.
   */
  @NonNull
  public final Group time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow bind's alphabetical id order. Most are TextView, so swapping two
   * neighbouring arguments still compiles but binds fields to the wrong views.
   */
  private ItemReverseOrderContentApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton copyOrderNo, @NonNull RecyclerView images,
      @NonNull TextView imagesLabel, @NonNull Group isReceived, @NonNull TextView isReceivedLabel,
      @NonNull TextView isReceivedValue, @NonNull Barrier labelBarrier, @NonNull Group orderNo,
      @NonNull TextView orderNoLabel, @NonNull TextView orderNoValue, @NonNull Group refundMethod,
      @NonNull TextView refundMethodLabel, @NonNull TextView refundMethodValue,
      @NonNull Group remark, @NonNull TextView remarkLabel, @NonNull TextView remarkValue,
      @NonNull Group returnDepositAmount, @NonNull TextView returnDepositAmountLabel,
      @NonNull TextView returnDepositAmountValue, @NonNull Group returnProductAmount,
      @NonNull TextView returnProductAmountLabel, @NonNull TextView returnProductAmountValue,
      @NonNull Group returnReason, @NonNull TextView returnReasonLabel,
      @NonNull TextView returnReasonValue, @NonNull Group returnSecurityDepositAmount,
      @NonNull TextView returnSecurityDepositAmountLabel,
      @NonNull TextView returnSecurityDepositAmountValue, @NonNull Group time,
      @NonNull TextView timeLabel, @NonNull TextView timeValue, @NonNull TextView title) {
    // Each field is final and assigned once here, so a binding can never switch to another tree.
    this.rootView = rootView;
    this.copyOrderNo = copyOrderNo;
    this.images = images;
    this.imagesLabel = imagesLabel;
    this.isReceived = isReceived;
    this.isReceivedLabel = isReceivedLabel;
    this.isReceivedValue = isReceivedValue;
    this.labelBarrier = labelBarrier;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.orderNoValue = orderNoValue;
    this.refundMethod = refundMethod;
    this.refundMethodLabel = refundMethodLabel;
    this.refundMethodValue = refundMethodValue;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkValue = remarkValue;
    this.returnDepositAmount = returnDepositAmount;
    this.returnDepositAmountLabel = returnDepositAmountLabel;
    this.returnDepositAmountValue = returnDepositAmountValue;
    this.returnProductAmount = returnProductAmount;
    this.returnProductAmountLabel = returnProductAmountLabel;
    this.returnProductAmountValue = returnProductAmountValue;
    this.returnReason = returnReason;
    this.returnReasonLabel = returnReasonLabel;
    this.returnReasonValue = returnReasonValue;
    this.returnSecurityDepositAmount = returnSecurityDepositAmount;
    this.returnSecurityDepositAmountLabel = returnSecurityDepositAmountLabel;
    this.returnSecurityDepositAmountValue = returnSecurityDepositAmountValue;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReverseOrderContentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root carries no LayoutParams until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReverseOrderContentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, which keeps the returned view the layout root. A parent is
    // still passed so the root gets matching LayoutParams. Asking to attach with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reverse_order_content_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverseOrderContentApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup writes its id first, so after a break id names the failing view. Example: if
    // every view up to order_no_label is found and order_no_value is absent, control jumps to the
    // throw with id equal to R.id.order_no_value. refund_method through title are then never
    // looked up.
    missingId: {
      id = R.id.copy_order_no;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the missing-id message.
      MaterialButton copyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_label;
      TextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.is_received;
      // Groups are Views in the hierarchy. A layout that keeps is_received_label and
      // is_received_value but drops the Group still fails here.
      Group isReceived = ViewBindings.findChildViewById(rootView, id);
      if (isReceived == null) {
        break missingId;
      }

      id = R.id.is_received_label;
      TextView isReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (isReceivedLabel == null) {
        break missingId;
      }

      id = R.id.is_received_value;
      TextView isReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (isReceivedValue == null) {
        break missingId;
      }

      id = R.id.label_barrier;
      // Though a layout helper rather than content, a missing Barrier fails the bind just as a
      // missing text view would.
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.order_no;
      Group orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.order_no_value;
      TextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.refund_method;
      Group refundMethod = ViewBindings.findChildViewById(rootView, id);
      if (refundMethod == null) {
        break missingId;
      }

      id = R.id.refund_method_label;
      TextView refundMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodLabel == null) {
        break missingId;
      }

      id = R.id.refund_method_value;
      TextView refundMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodValue == null) {
        break missingId;
      }

      id = R.id.remark;
      Group remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_label;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.remark_value;
      TextView remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      // The four return ids sort as deposit, product, reason, security deposit. When several
      // return sets are missing, the first missing one in that order is reported.
      id = R.id.return_deposit_amount;
      Group returnDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnDepositAmount == null) {
        break missingId;
      }

      id = R.id.return_deposit_amount_label;
      TextView returnDepositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnDepositAmountLabel == null) {
        break missingId;
      }

      id = R.id.return_deposit_amount_value;
      TextView returnDepositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (returnDepositAmountValue == null) {
        break missingId;
      }

      id = R.id.return_product_amount;
      Group returnProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnProductAmount == null) {
        break missingId;
      }

      id = R.id.return_product_amount_label;
      TextView returnProductAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnProductAmountLabel == null) {
        break missingId;
      }

      id = R.id.return_product_amount_value;
      TextView returnProductAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (returnProductAmountValue == null) {
        break missingId;
      }

      id = R.id.return_reason;
      Group returnReason = ViewBindings.findChildViewById(rootView, id);
      if (returnReason == null) {
        break missingId;
      }

      id = R.id.return_reason_label;
      TextView returnReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonLabel == null) {
        break missingId;
      }

      id = R.id.return_reason_value;
      TextView returnReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonValue == null) {
        break missingId;
      }

      id = R.id.return_security_deposit_amount;
      Group returnSecurityDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnSecurityDepositAmount == null) {
        break missingId;
      }

      id = R.id.return_security_deposit_amount_label;
      TextView returnSecurityDepositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnSecurityDepositAmountLabel == null) {
        break missingId;
      }

      id = R.id.return_security_deposit_amount_value;
      TextView returnSecurityDepositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (returnSecurityDepositAmountValue == null) {
        break missingId;
      }

      id = R.id.time;
      Group time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout and throws ClassCastException otherwise. The
      // arguments repeat the constructor's alphabetical order.
      return new ItemReverseOrderContentApplyBinding((ConstraintLayout) rootView, copyOrderNo,
          images, imagesLabel, isReceived, isReceivedLabel, isReceivedValue, labelBarrier, orderNo,
          orderNoLabel, orderNoValue, refundMethod, refundMethodLabel, refundMethodValue, remark,
          remarkLabel, remarkValue, returnDepositAmount, returnDepositAmountLabel,
          returnDepositAmountValue, returnProductAmount, returnProductAmountLabel,
          returnProductAmountValue, returnReason, returnReasonLabel, returnReasonValue,
          returnSecurityDepositAmount, returnSecurityDepositAmountLabel,
          returnSecurityDepositAmountValue, time, timeLabel, timeValue, title);
    }
    // getResourceName gives the package:type/entry form, so the message ends with, for example,
    // the package followed by id/order_no_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
