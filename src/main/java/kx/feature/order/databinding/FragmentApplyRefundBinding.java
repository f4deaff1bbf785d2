/*
 * Binds the views of the refund application layout to typed fields, so a fragment can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.fragment_apply_refund, may
 * attach it to a parent, and then hands the root to bind. bind resolves every child by ID in a
 * fixed order and either returns a fully populated instance or throws, naming the first view it
 * could not find. After construction the object only holds references: it keeps no other state,
 * sets no adapters or listeners, and every field points into the one tree whose root getRoot
 * returns.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

/**
 * The constructor is private, so instances come only from bind. A caller holding one can rely on
 * every public field being non-null and of its declared type, because bind returns only after all
 * of its lookups succeed.
 */
public final class FragmentApplyRefundBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as fragmentApplyRefund, kept separately so
   * getRoot can return it for the ViewBinding interface.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * First of four fields that share the actualRefundAmount prefix. Each is bound from its own ID,
   * so none of them is reached through another, and removing any one ID from the layout makes bind
   * fail.
   */
  @NonNull
  public final TextView actualRefundAmount;

  @NonNull
  public final MaterialButton actualRefundAmountButton;

  @NonNull
  public final TextView actualRefundAmountLabel;

  @NonNull
  public final FormFieldLayout actualRefundAmountLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final CheckBox depositCheck;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final FormFieldLayout depositLayout;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it and getRoot() return
   * the same NestedCoordinatorLayout.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentApplyRefund;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ImageFilterView productMainImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final FormPickFieldView reason;

  /**
   * The RadioGroup and the buttons receivingNo and receivingYes are each found directly under the
   * root, so code can reach a button without going through the group.
   */
  @NonNull
  public final RadioGroup receivingCheck;

  @NonNull
  public final TextView receivingLabel;

  @NonNull
  public final FormFieldLayout receivingLayout;

  @NonNull
  public final RadioButton receivingNo;

  @NonNull
  public final RadioButton receivingYes;

  @NonNull
  public final RadioButton refundMethodAll;

  /**
   * Bound the same way as receivingCheck: refundMethodAll and refundMethodOnlyAmount are separate
   * lookups, not children taken from this group.
   */
  @NonNull
  public final RadioGroup refundMethodCheck;

  @NonNull
  public final TextView refundMethodLabel;

  @NonNull
  public final FormFieldLayout refundMethodLayout;

  @NonNull
  public final RadioButton refundMethodOnlyAmount;

  @NonNull
  public final FormMultipleInputFieldView remark;

  @NonNull
  public final TextView returnQuantity;

  @NonNull
  public final MaterialButton returnQuantityButton;

  @NonNull
  public final TextView returnQuantityLabel;

  @NonNull
  public final FormFieldLayout returnQuantityLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final CheckBox securityDepositCheck;

  @NonNull
  public final TextView securityDepositLabel;

  @NonNull
  public final FormFieldLayout securityDepositLayout;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountLabel;

  /**
   * Stores the references exactly as given. The argument order must match the call in bind,
   * because many arguments share the type TextView and a swapped pair would still compile while
   * binding the wrong views.
   */
  private FragmentApplyRefundBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextView actualRefundAmount, @NonNull MaterialButton actualRefundAmountButton,
      @NonNull TextView actualRefundAmountLabel,
      @NonNull FormFieldLayout actualRefundAmountLayout, @NonNull TextView amount,
      @NonNull TextView deposit, @NonNull CheckBox depositCheck, @NonNull TextView depositLabel,
      @NonNull FormFieldLayout depositLayout,
      @NonNull NestedCoordinatorLayout fragmentApplyRefund, @NonNull TextView imageCounter,
      @NonNull TextView imageLabel, @NonNull RecyclerView images,
      @NonNull ImageFilterView productMainImage, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull FormPickFieldView reason,
      @NonNull RadioGroup receivingCheck, @NonNull TextView receivingLabel,
      @NonNull FormFieldLayout receivingLayout, @NonNull RadioButton receivingNo,
      @NonNull RadioButton receivingYes, @NonNull RadioButton refundMethodAll,
      @NonNull RadioGroup refundMethodCheck, @NonNull TextView refundMethodLabel,
      @NonNull FormFieldLayout refundMethodLayout, @NonNull RadioButton refundMethodOnlyAmount,
      @NonNull FormMultipleInputFieldView remark, @NonNull TextView returnQuantity,
      @NonNull MaterialButton returnQuantityButton, @NonNull TextView returnQuantityLabel,
      @NonNull FormFieldLayout returnQuantityLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView securityDeposit, @NonNull CheckBox securityDepositCheck,
      @NonNull TextView securityDepositLabel, @NonNull FormFieldLayout securityDepositLayout,
      @NonNull TextView specificationsLabel, @NonNull TextView specificationsValue,
      @NonNull MaterialButton submit, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountLabel) {
    this.rootView = rootView;
    this.actualRefundAmount = actualRefundAmount;
    this.actualRefundAmountButton = actualRefundAmountButton;
    this.actualRefundAmountLabel = actualRefundAmountLabel;
    this.actualRefundAmountLayout = actualRefundAmountLayout;
    this.amount = amount;
    this.deposit = deposit;
    this.depositCheck = depositCheck;
    this.depositLabel = depositLabel;
    this.depositLayout = depositLayout;
    this.fragmentApplyRefund = fragmentApplyRefund;
    this.imageCounter = imageCounter;
    this.imageLabel = imageLabel;
    this.images = images;
    this.productMainImage = productMainImage;
    this.productName = productName;
    this.quantity = quantity;
    this.reason = reason;
    this.receivingCheck = receivingCheck;
    this.receivingLabel = receivingLabel;
    this.receivingLayout = receivingLayout;
    this.receivingNo = receivingNo;
    this.receivingYes = receivingYes;
    this.refundMethodAll = refundMethodAll;
    this.refundMethodCheck = refundMethodCheck;
    this.refundMethodLabel = refundMethodLabel;
    this.refundMethodLayout = refundMethodLayout;
    this.refundMethodOnlyAmount = refundMethodOnlyAmount;
    this.remark = remark;
    this.returnQuantity = returnQuantity;
    this.returnQuantityButton = returnQuantityButton;
    this.returnQuantityLabel = returnQuantityLabel;
    this.returnQuantityLayout = returnQuantityLayout;
    this.scrollView = scrollView;
    this.securityDeposit = securityDeposit;
    this.securityDepositCheck = securityDepositCheck;
    this.securityDepositLabel = securityDepositLabel;
    this.securityDepositLayout = securityDepositLayout;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
    this.submit = submit;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent's type without attaching. The explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_apply_refund, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApplyRefundBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single exit for failures. A failed lookup breaks out to the code
    // after the block, while success returns from inside it, so the lines after the block run only
    // when a view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed.
      // Assigning it after the lookup would report the previous view instead.
      id = R.id.actual_refund_amount;
      // findChildViewById returns null when no descendant of the root has this ID. Because its
      // return type is generic, a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-view message.
      TextView actualRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (actualRefundAmount == null) {
        break missingId;
      }

      id = R.id.actual_refund_amount_button;
      MaterialButton actualRefundAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (actualRefundAmountButton == null) {
        break missingId;
      }

      id = R.id.actual_refund_amount_label;
      TextView actualRefundAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualRefundAmountLabel == null) {
        break missingId;
      }

      id = R.id.actual_refund_amount_layout;
      FormFieldLayout actualRefundAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualRefundAmountLayout == null) {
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

      id = R.id.deposit_check;
      CheckBox depositCheck = ViewBindings.findChildViewById(rootView, id);
      if (depositCheck == null) {
        break missingId;
      }

      id = R.id.deposit_label;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      FormFieldLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check. A root that is not a
      // NestedCoordinatorLayout throws ClassCastException here, after the nine lookups above have
      // already passed.
      NestedCoordinatorLayout fragmentApplyRefund = (NestedCoordinatorLayout) rootView;

      id = R.id.image_counter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.image_label;
      TextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.product_main_image;
      ImageFilterView productMainImage = ViewBindings.findChildViewById(rootView, id);
      if (productMainImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reason;
      FormPickFieldView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.receiving_check;
      RadioGroup receivingCheck = ViewBindings.findChildViewById(rootView, id);
      if (receivingCheck == null) {
        break missingId;
      }

      id = R.id.receiving_label;
      TextView receivingLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivingLabel == null) {
        break missingId;
      }

      id = R.id.receiving_layout;
      FormFieldLayout receivingLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingLayout == null) {
        break missingId;
      }

      id = R.id.receiving_no;
      RadioButton receivingNo = ViewBindings.findChildViewById(rootView, id);
      if (receivingNo == null) {
        break missingId;
      }

      id = R.id.receiving_yes;
      RadioButton receivingYes = ViewBindings.findChildViewById(rootView, id);
      if (receivingYes == null) {
        break missingId;
      }

      id = R.id.refund_method_all;
      RadioButton refundMethodAll = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodAll == null) {
        break missingId;
      }

      id = R.id.refund_method_check;
      RadioGroup refundMethodCheck = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodCheck == null) {
        break missingId;
      }

      id = R.id.refund_method_label;
      TextView refundMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodLabel == null) {
        break missingId;
      }

      id = R.id.refund_method_layout;
      FormFieldLayout refundMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodLayout == null) {
        break missingId;
      }

      id = R.id.refund_method_only_amount;
      RadioButton refundMethodOnlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodOnlyAmount == null) {
        break missingId;
      }

      id = R.id.remark;
      FormMultipleInputFieldView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.return_quantity;
      TextView returnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (returnQuantity == null) {
        break missingId;
      }

      id = R.id.return_quantity_button;
      MaterialButton returnQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (returnQuantityButton == null) {
        break missingId;
      }

      id = R.id.return_quantity_label;
      TextView returnQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnQuantityLabel == null) {
        break missingId;
      }

      id = R.id.return_quantity_layout;
      FormFieldLayout returnQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnQuantityLayout == null) {
        break missingId;
      }

      // scrollView is found like any other child. bind does not check that the views before or
      // after it sit inside it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_deposit;
      TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.security_deposit_check;
      CheckBox securityDepositCheck = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositCheck == null) {
        break missingId;
      }

      id = R.id.security_deposit_label;
      TextView securityDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLabel == null) {
        break missingId;
      }

      id = R.id.security_deposit_layout;
      FormFieldLayout securityDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLayout == null) {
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

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Last of the 42 lookups. The view reported is the earliest missing one in this order; for
      // example, if both remark and submit are absent, the message names remark.
      id = R.id.total_amount_label;
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing fragmentApplyRefund. Both name the same object,
      // so the constructor receives it twice, once as the root and once as a field.
      return new FragmentApplyRefundBinding((NestedCoordinatorLayout) rootView,
          actualRefundAmount, actualRefundAmountButton, actualRefundAmountLabel,
          actualRefundAmountLayout, amount, deposit, depositCheck, depositLabel, depositLayout,
          fragmentApplyRefund, imageCounter, imageLabel, images, productMainImage, productName,
          quantity, reason, receivingCheck, receivingLabel, receivingLayout, receivingNo,
          receivingYes, refundMethodAll, refundMethodCheck, refundMethodLabel, refundMethodLayout,
          refundMethodOnlyAmount, remark, returnQuantity, returnQuantityButton, returnQuantityLabel,
          returnQuantityLayout, scrollView, securityDeposit, securityDepositCheck,
          securityDepositLabel, securityDepositLayout, specificationsLabel, specificationsValue,
          submit, toolbar, totalAmount, totalAmountLabel);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns it into
    // a name of the form package:id/entry, for example one ending in id/total_amount_label.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch it. An
    // absent view therefore surfaces as a failure at bind time rather than later, at its first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
