/*
 * Gives the create-order screen typed, non-null handles to each view in its layout, from the
 * address card and consignee details through deposit, delivery, payment, quantity and remark
 * controls to the pay buttons. inflate builds the hierarchy without attaching it, optionally adds
 * it to a parent, and passes the root to bind. bind resolves each id under that root and stops at
 * the first id with no view; otherwise it hands everything to the private constructor. The root
 * must be a NestedCoordinatorLayout and is stored twice, as the private rootView and the public
 * fragmentCreateOrder. Product details sit as flat views on this layout, with no nested binding,
 * and instances hold nothing beyond these final references.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.order.R;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.NumberEditor;

public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, whose return type is narrowed from View to
   * NestedCoordinatorLayout.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView addressLayout;

  /**
   * A ConstraintLayout Group holds no content of its own; it applies its visibility to the views
   * it references, so setting visibility on this field changes all of them at once.
   */
  @NonNull
  public final Group consigneeAddressContent;

  @NonNull
  public final TextView consigneeAddressDetail;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView consigneePhone;

  @NonNull
  public final TextView deliveryMethodLabel;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ImageView depositHelp;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositReturnDays;

  @NonNull
  public final TextView depositReturnDaysLabel;

  @NonNull
  public final TextView emptyAddressInfo;

  /**
   * Same object as rootView, taken from the cast root in bind rather than from a lookup, so it
   * never fails the missing-id check.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentCreateOrder;

  /**
   * A Barrier's position follows the farthest edge of the views it references; it is still a View
   * with an id, so bind must find it like any other child.
   */
  @NonNull
  public final Barrier labelsEnd;

  @NonNull
  public final MaterialButton moreAddress;

  @NonNull
  public final MaterialButton payLater;

  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final TextView pickDeliveryMethod;

  @NonNull
  public final TextView pickDeliveryMethodLabel;

  @NonNull
  public final TextView pickPayType;

  @NonNull
  public final TextView pickPayTypeLabel;

  /**
   * ImageFilterView extends ImageView, so code written against ImageView can be used on this
   * field.
   */
  @NonNull
  public final ImageFilterView productMainImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final NumberEditor quantity;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final FormMultipleInputFieldView remark;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final ImageView securityDepositHelp;

  @NonNull
  public final TextView securityDepositLabel;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountLabel;

  private FragmentCreateOrderBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialCardView addressLayout, @NonNull Group consigneeAddressContent,
      @NonNull TextView consigneeAddressDetail, @NonNull TextView consigneeName,
      @NonNull TextView consigneePhone, @NonNull TextView deliveryMethodLabel,
      @NonNull TextView deposit, @NonNull ImageView depositHelp, @NonNull TextView depositLabel,
      @NonNull TextView depositReturnDays, @NonNull TextView depositReturnDaysLabel,
      @NonNull TextView emptyAddressInfo, @NonNull NestedCoordinatorLayout fragmentCreateOrder,
      @NonNull Barrier labelsEnd, @NonNull MaterialButton moreAddress,
      @NonNull MaterialButton payLater, @NonNull MaterialButton payNow,
      @NonNull TextView pickDeliveryMethod, @NonNull TextView pickDeliveryMethodLabel,
      @NonNull TextView pickPayType, @NonNull TextView pickPayTypeLabel,
      @NonNull ImageFilterView productMainImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull NumberEditor quantity,
      @NonNull TextView quantityLabel, @NonNull FormMultipleInputFieldView remark,
      @NonNull TextView securityDeposit, @NonNull ImageView securityDepositHelp,
      @NonNull TextView securityDepositLabel, @NonNull TextView specifications,
      @NonNull TextView specificationsLabel, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountLabel) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.consigneeAddressContent = consigneeAddressContent;
    this.consigneeAddressDetail = consigneeAddressDetail;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deposit = deposit;
    this.depositHelp = depositHelp;
    this.depositLabel = depositLabel;
    this.depositReturnDays = depositReturnDays;
    this.depositReturnDaysLabel = depositReturnDaysLabel;
    this.emptyAddressInfo = emptyAddressInfo;
    this.fragmentCreateOrder = fragmentCreateOrder;
    this.labelsEnd = labelsEnd;
    this.moreAddress = moreAddress;
    this.payLater = payLater;
    this.payNow = payNow;
    this.pickDeliveryMethod = pickDeliveryMethod;
    this.pickDeliveryMethodLabel = pickDeliveryMethodLabel;
    this.pickPayType = pickPayType;
    this.pickPayTypeLabel = pickPayTypeLabel;
    this.productMainImage = productMainImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.quantity = quantity;
    this.quantityLabel = quantityLabel;
    this.remark = remark;
    this.securityDeposit = securityDeposit;
    this.securityDepositHelp = securityDepositHelp;
    this.securityDepositLabel = securityDepositLabel;
    this.specifications = specifications;
    this.specificationsLabel = specificationsLabel;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container, and attachToParent is
   * false, so nothing is added anywhere.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent,
    // which bind must cast; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of field name, and that order decides which id is reported
    // when several views are missing; for example, if both toolbar and remark are absent, remark
    // is reported because its check comes first.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById returns null when no descendant of rootView has this id; assigning its
      // generic result to MaterialCardView inserts a cast, so a view of another class with this id
      // throws ClassCastException instead of breaking.
      MaterialCardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.consignee_address_content;
      // A helper like Group is found by id the same way as a normal view, so a layout without it
      // fails to bind even if the views it would reference exist.
      Group consigneeAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddressContent == null) {
        break missingId;
      }

      id = R.id.consignee_address_detail;
      TextView consigneeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddressDetail == null) {
        break missingId;
      }

      id = R.id.consignee_name;
      TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.consignee_phone;
      TextView consigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (consigneePhone == null) {
        break missingId;
      }

      id = R.id.delivery_method_label;
      TextView deliveryMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLabel == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_help;
      ImageView depositHelp = ViewBindings.findChildViewById(rootView, id);
      if (depositHelp == null) {
        break missingId;
      }

      id = R.id.deposit_label;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.deposit_return_days;
      TextView depositReturnDays = ViewBindings.findChildViewById(rootView, id);
      if (depositReturnDays == null) {
        break missingId;
      }

      id = R.id.deposit_return_days_label;
      TextView depositReturnDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositReturnDaysLabel == null) {
        break missingId;
      }

      id = R.id.empty_address_info;
      TextView emptyAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressInfo == null) {
        break missingId;
      }

      // Cast, not looked up: if one of the twelve earlier ids is missing, the missing-id error
      // wins; otherwise a root that is not a NestedCoordinatorLayout throws ClassCastException
      // here before the remaining ids are checked.
      NestedCoordinatorLayout fragmentCreateOrder = (NestedCoordinatorLayout) rootView;

      id = R.id.labels_end;
      Barrier labelsEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelsEnd == null) {
        break missingId;
      }

      id = R.id.more_address;
      MaterialButton moreAddress = ViewBindings.findChildViewById(rootView, id);
      if (moreAddress == null) {
        break missingId;
      }

      id = R.id.pay_later;
      MaterialButton payLater = ViewBindings.findChildViewById(rootView, id);
      if (payLater == null) {
        break missingId;
      }

      id = R.id.pay_now;
      MaterialButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.pick_delivery_method;
      TextView pickDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (pickDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.pick_delivery_method_label;
      TextView pickDeliveryMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickDeliveryMethodLabel == null) {
        break missingId;
      }

      id = R.id.pick_pay_type;
      TextView pickPayType = ViewBindings.findChildViewById(rootView, id);
      if (pickPayType == null) {
        break missingId;
      }

      id = R.id.pick_pay_type_label;
      TextView pickPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickPayTypeLabel == null) {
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

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.quantity;
      NumberEditor quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.remark;
      FormMultipleInputFieldView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Matching is by exact integer id, so a view found earlier under deposit does not satisfy
      // security_deposit, and each needs its own view.
      id = R.id.security_deposit;
      TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.security_deposit_help;
      ImageView securityDepositHelp = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositHelp == null) {
        break missingId;
      }

      id = R.id.security_deposit_label;
      TextView securityDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLabel == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.specifications_label;
      TextView specificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specificationsLabel == null) {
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

      id = R.id.total_amount_label;
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed; the root is cast again for the first argument,
      // and fragmentCreateOrder passes the same object.
      return new FragmentCreateOrderBinding((NestedCoordinatorLayout) rootView, addressLayout,
          consigneeAddressContent, consigneeAddressDetail, consigneeName, consigneePhone,
          deliveryMethodLabel, deposit, depositHelp, depositLabel, depositReturnDays,
          depositReturnDaysLabel, emptyAddressInfo, fragmentCreateOrder, labelsEnd, moreAddress,
          payLater, payNow, pickDeliveryMethod, pickDeliveryMethodLabel, pickPayType,
          pickPayTypeLabel, productMainImage, productName, productPrice, quantity, quantityLabel,
          remark, securityDeposit, securityDepositHelp, securityDepositLabel, specifications,
          specificationsLabel, toolbar, totalAmount, totalAmountLabel);
    }
    // Only a break reaches this line, so id holds the last id assigned, the one with no view;
    // getResourceName expands it to its package:type/entry name, so the message shows the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true, so a layout missing a
    // view fails at bind time instead of on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
