/*
 * Holds typed references to the views of the item_security_deposit_apply layout so callers can
 * fill them without repeated id lookups. An instance comes from one of the inflate methods, which
 * build the view tree and pass it to bind, or from bind called directly on an existing tree. bind
 * resolves every required child id and either returns a fully populated instance or throws. All
 * fields are final and set once in the private constructor, so one binding always refers to one
 * tree. Most fields come as a Group with a label and a value TextView, next to a title, an image
 * list and a copy button.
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

public final class ItemSecurityDepositApplyBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so a caller can hide or show a whole row in one call.
   */
  @NonNull
  public final Group applyNo;

  @NonNull
  public final TextView applyNoLabel;

  @NonNull
  public final TextView applyNoValue;

  /**
   * Nothing in this class sets a click listener on this button; any handling is attached by the
   * caller.
   */
  @NonNull
  public final MaterialButton copyOrderNo;

  /**
   * This class sets no adapter on this list; the caller supplies one before any images appear.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  /**
   * ConstraintLayout places a Barrier at the outer edge of the views it references, so views
   * constrained to it follow whichever of those views is largest.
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
  public final Group remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkValue;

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

  @NonNull
  public final Group time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  private ItemSecurityDepositApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group applyNo, @NonNull TextView applyNoLabel, @NonNull TextView applyNoValue,
      @NonNull MaterialButton copyOrderNo, @NonNull RecyclerView images,
      @NonNull TextView imagesLabel, @NonNull Barrier labelBarrier, @NonNull Group orderNo,
      @NonNull TextView orderNoLabel, @NonNull TextView orderNoValue, @NonNull Group remark,
      @NonNull TextView remarkLabel, @NonNull TextView remarkValue, @NonNull Group returnReason,
      @NonNull TextView returnReasonLabel, @NonNull TextView returnReasonValue,
      @NonNull Group returnSecurityDepositAmount,
      @NonNull TextView returnSecurityDepositAmountLabel,
      @NonNull TextView returnSecurityDepositAmountValue, @NonNull Group time,
      @NonNull TextView timeLabel, @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyNo = applyNo;
    this.applyNoLabel = applyNoLabel;
    this.applyNoValue = applyNoValue;
    this.copyOrderNo = copyOrderNo;
    this.images = images;
    this.imagesLabel = imagesLabel;
    this.labelBarrier = labelBarrier;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.orderNoValue = orderNoValue;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkValue = remarkValue;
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

  /**
   * Returns the same root each time. When inflated with attachToParent false the root is in no
   * parent yet, and the caller must add it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and stays detached.
   */
  @NonNull
  public static ItemSecurityDepositApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ItemSecurityDepositApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // parent without attaching, so attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_security_deposit_apply, parent, false);
    // Attaching here rather than through the inflater keeps root as the view handed to bind; with
    // attach true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, from apply_no to title, and stops at the first one
   * with no match, so a layout missing several views reports only the first in that order. For
   * example, if both remark_value and time are absent, the exception names remark_value.
   */
  @NonNull
  public static ItemSecurityDepositApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.apply_no;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches. Each null leaves the block with id still holding
      // the id just tried.
      Group applyNo = ViewBindings.findChildViewById(rootView, id);
      if (applyNo == null) {
        break missingId;
      }

      id = R.id.apply_no_label;
      TextView applyNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyNoLabel == null) {
        break missingId;
      }

      id = R.id.apply_no_value;
      TextView applyNoValue = ViewBindings.findChildViewById(rootView, id);
      if (applyNoValue == null) {
        break missingId;
      }

      id = R.id.copy_order_no;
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

      id = R.id.label_barrier;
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

      // Reached only when all 23 lookups found a view. The cast requires rootView to be a
      // ConstraintLayout.
      return new ItemSecurityDepositApplyBinding((ConstraintLayout) rootView, applyNo, applyNoLabel,
          applyNoValue, copyOrderNo, images, imagesLabel, labelBarrier, orderNo, orderNoLabel,
          orderNoValue, remark, remarkLabel, remarkValue, returnReason, returnReasonLabel,
          returnReasonValue, returnSecurityDepositAmount, returnSecurityDepositAmountLabel,
          returnSecurityDepositAmountValue, time, timeLabel, timeValue, title);
    }
    // Turns the numeric id left by the break into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id ends here. The message ends in the resource name, for example id/title when
    // only title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
