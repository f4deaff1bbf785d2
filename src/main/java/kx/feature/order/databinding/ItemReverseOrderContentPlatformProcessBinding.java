/*
 * Gives typed access to the item_reverse_order_content_platform_process layout. It holds the same
 * seventeen views as ItemReverseOrderContentCompleteBinding: a title, a labelBarrier, and remark,
 * returnDepositAmount, returnProductAmount, returnSecurityDepositAmount and time Groups with their
 * label and value TextViews. Both inflate overloads end in bind, which looks up each view by ID,
 * stops at the first one absent, and otherwise builds an instance through the private constructor.
 * All fields are final, so the binding refers to the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ItemReverseOrderContentPlatformProcessBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the ConstraintLayout type matches the cast that bind applies
   * to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This Barrier's position is computed from the views the layout references for it; code can
   * change those references through this field.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkValue;

  /**
   * Changing this Group's visibility changes it for each view the layout references in the Group,
   * so its label and value need not be hidden one by one.
   */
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

  /**
   * Only bind calls this constructor, so every field is a view that was actually found under the
   * root.
   */
  private ItemReverseOrderContentPlatformProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier labelBarrier, @NonNull Group remark, @NonNull TextView remarkLabel,
      @NonNull TextView remarkValue, @NonNull Group returnDepositAmount,
      @NonNull TextView returnDepositAmountLabel, @NonNull TextView returnDepositAmountValue,
      @NonNull Group returnProductAmount, @NonNull TextView returnProductAmountLabel,
      @NonNull TextView returnProductAmountValue, @NonNull Group returnSecurityDepositAmount,
      @NonNull TextView returnSecurityDepositAmountLabel,
      @NonNull TextView returnSecurityDepositAmountValue, @NonNull Group time,
      @NonNull TextView timeLabel, @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.labelBarrier = labelBarrier;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkValue = remarkValue;
    this.returnDepositAmount = returnDepositAmount;
    this.returnDepositAmountLabel = returnDepositAmountLabel;
    this.returnDepositAmountValue = returnDepositAmountValue;
    this.returnProductAmount = returnProductAmount;
    this.returnProductAmountLabel = returnProductAmountLabel;
    this.returnProductAmountValue = returnProductAmountValue;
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
  public static ItemReverseOrderContentPlatformProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException when addView is called.
   */
  @NonNull
  public static ItemReverseOrderContentPlatformProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the return value is the layout root; the parent only
    // shapes the LayoutParams it builds.
    View root = inflater.inflate(R.layout.item_reverse_order_content_platform_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all seventeen IDs below, or this
   * throws NullPointerException for the first missing ID, or ClassCastException at the cast.
   */
  @NonNull
  public static ItemReverseOrderContentPlatformProcessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // The lookup order fixes which ID is reported: with return_deposit_amount_label and title both
    // absent, return_deposit_amount_label is named, because it is checked first.
    missingId: {
      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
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

      // The cast to ConstraintLayout comes after every lookup has passed, so a root of the wrong
      // class is reported only here.
      return new ItemReverseOrderContentPlatformProcessBinding((ConstraintLayout) rootView, labelBarrier,
          remark, remarkLabel, remarkValue, returnDepositAmount, returnDepositAmountLabel,
          returnDepositAmountValue, returnProductAmount, returnProductAmountLabel,
          returnProductAmountValue, returnSecurityDepositAmount, returnSecurityDepositAmountLabel,
          returnSecurityDepositAmountValue, time, timeLabel, timeValue, title);
    }
    // Runs only after a break, with id still set to the lookup that failed; if time_value is the
    // first absent view, the message ends in id/time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
