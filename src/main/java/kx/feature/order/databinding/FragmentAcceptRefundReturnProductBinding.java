/*
 * Binds the fragment_accept_refund_return_product layout, whose root is a NestedCoordinatorLayout,
 * to fields for a toolbar, an address card with consignee name, phone and detail, a Group over
 * address content, an empty-address text, a more-address button, a FormMultipleInputFieldView
 * remark and a confirm button. Inflation always passes through bind, which finds each child by id
 * and hands them to the private constructor. The root is exposed twice, through getRoot and
 * through fragmentAcceptRefundReturnProduct, and both hold the same object. A missing child makes
 * bind throw, so no instance exists with a null field.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.order.R;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentAcceptRefundReturnProductBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView addressLayout;

  @NonNull
  public final MaterialButton confirm;

  /**
   * A ConstraintLayout Group is not drawn itself; it applies its visibility to the views it
   * references, so changing it shows or hides those views together.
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
  public final TextView emptyAddressInfo;

  /**
   * Same object as rootView; bind casts the root instead of looking it up, so this field can never
   * be the cause of the missing-view error.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentAcceptRefundReturnProduct;

  @NonNull
  public final MaterialButton moreAddress;

  @NonNull
  public final FormMultipleInputFieldView remark;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind after every child was found; the root appears twice in the arguments,
   * once as rootView and once as fragmentAcceptRefundReturnProduct.
   */
  private FragmentAcceptRefundReturnProductBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialCardView addressLayout, @NonNull MaterialButton confirm,
      @NonNull Group consigneeAddressContent, @NonNull TextView consigneeAddressDetail,
      @NonNull TextView consigneeName, @NonNull TextView consigneePhone,
      @NonNull TextView emptyAddressInfo,
      @NonNull NestedCoordinatorLayout fragmentAcceptRefundReturnProduct,
      @NonNull MaterialButton moreAddress, @NonNull FormMultipleInputFieldView remark,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.confirm = confirm;
    this.consigneeAddressContent = consigneeAddressContent;
    this.consigneeAddressDetail = consigneeAddressDetail;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
    this.emptyAddressInfo = emptyAddressInfo;
    this.fragmentAcceptRefundReturnProduct = fragmentAcceptRefundReturnProduct;
    this.moreAddress = moreAddress;
    this.remark = remark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root element gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentAcceptRefundReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params; the root is
   * added by hand when asked, which fails at addView if parent is null.
   */
  @NonNull
  public static FragmentAcceptRefundReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accept_refund_return_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a NestedCoordinatorLayout root with address_layout, confirm, consignee_address_content,
   * the three consignee text views, empty_address_info, more_address, remark and toolbar beneath
   * it.
   */
  @NonNull
  public static FragmentAcceptRefundReturnProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address_layout;
      MaterialCardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.consignee_address_content;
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

      id = R.id.empty_address_info;
      TextView emptyAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressInfo == null) {
        break missingId;
      }

      // No lookup here, so no break can follow and id keeps empty_address_info only until the next
      // step reassigns it; the cast runs before more_address, remark and toolbar are checked, so a
      // root of the wrong type throws ClassCastException even when those ids are also missing.
      NestedCoordinatorLayout fragmentAcceptRefundReturnProduct = (NestedCoordinatorLayout) rootView;

      id = R.id.more_address;
      MaterialButton moreAddress = ViewBindings.findChildViewById(rootView, id);
      if (moreAddress == null) {
        break missingId;
      }

      id = R.id.remark;
      FormMultipleInputFieldView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast repeats the one above on the same view, so rootView and
      // fragmentAcceptRefundReturnProduct end up as one object.
      return new FragmentAcceptRefundReturnProductBinding((NestedCoordinatorLayout) rootView,
          addressLayout, confirm, consigneeAddressContent, consigneeAddressDetail, consigneeName,
          consigneePhone, emptyAddressInfo, fragmentAcceptRefundReturnProduct, moreAddress, remark,
          toolbar);
    }
    // Only reached through a break, so id names the first child not found; the error message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
