/*
 * Holds typed references to the views of the change-amount order screen, looked up once so callers
 * read fields instead of searching the view tree. Either inflate overload builds the hierarchy and
 * hands its root to bind, which resolves each required view by id in a fixed order and passes them
 * all to the private constructor. The root must be a NestedCoordinatorLayout and is exposed both
 * through getRoot and as fragmentChangeAmount. The product area is wrapped in its own nested
 * ContentOrderProductBinding. A layout lacking any required id makes bind throw rather than return
 * a partial binding.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;
import kx.ui.FormInputFieldView;
import kx.ui.FormTextFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentChangeAmountBinding implements ViewBinding {
  /**
   * Private so it is read through getRoot; the same object is also published as
   * fragmentChangeAmount, because bind reuses the cast root for that field.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final FormInputFieldView depositAmount;

  @NonNull
  public final TextView depositAmountTitle;

  @NonNull
  public final NestedCoordinatorLayout fragmentChangeAmount;

  /**
   * A nested binding rather than a plain view; the views inside the product block are resolved by
   * ContentOrderProductBinding.bind while this class is being bound.
   */
  @NonNull
  public final ContentOrderProductBinding product;

  @NonNull
  public final FormTextFieldView quantity;

  @NonNull
  public final FormInputFieldView securityDepositAmount;

  @NonNull
  public final FormInputFieldView securityDepositReturnDays;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FormInputFieldView totalAmount;

  @NonNull
  public final FormInputFieldView unitPrice;

  private FragmentChangeAmountBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton confirm, @NonNull FormInputFieldView depositAmount,
      @NonNull TextView depositAmountTitle, @NonNull NestedCoordinatorLayout fragmentChangeAmount,
      @NonNull ContentOrderProductBinding product, @NonNull FormTextFieldView quantity,
      @NonNull FormInputFieldView securityDepositAmount,
      @NonNull FormInputFieldView securityDepositReturnDays, @NonNull MaterialToolbar toolbar,
      @NonNull FormInputFieldView totalAmount, @NonNull FormInputFieldView unitPrice) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.depositAmount = depositAmount;
    this.depositAmountTitle = depositAmountTitle;
    this.fragmentChangeAmount = fragmentChangeAmount;
    this.product = product;
    this.quantity = quantity;
    this.securityDepositAmount = securityDepositAmount;
    this.securityDepositReturnDays = securityDepositReturnDays;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.unitPrice = unitPrice;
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
  public static FragmentChangeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent,
    // which is what bind must receive; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_amount, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these steps decides which id is reported when several views are absent, because
    // the first failing lookup breaks out and later ones never run.
    missingId: {
      id = R.id.confirm;
      // findChildViewById returns null when no descendant of rootView has this id; assigning its
      // generic result to MaterialButton inserts a cast, so a view of another class with this id
      // throws ClassCastException instead of breaking.
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      FormInputFieldView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.deposit_amount_title;
      TextView depositAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTitle == null) {
        break missingId;
      }

      // Cast, not looked up: if one of the three earlier ids is missing, the missing-id error
      // wins; otherwise a root of another type throws ClassCastException here before the remaining
      // ids are checked.
      NestedCoordinatorLayout fragmentChangeAmount = (NestedCoordinatorLayout) rootView;

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and reaches the caller unchanged.
      ContentOrderProductBinding binding_product = ContentOrderProductBinding.bind(product);

      id = R.id.quantity;
      FormTextFieldView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.security_deposit_amount;
      FormInputFieldView securityDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositAmount == null) {
        break missingId;
      }

      id = R.id.security_deposit_return_days;
      FormInputFieldView securityDepositReturnDays = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositReturnDays == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      FormInputFieldView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.unit_price;
      FormInputFieldView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      return new FragmentChangeAmountBinding((NestedCoordinatorLayout) rootView, confirm,
          depositAmount, depositAmountTitle, fragmentChangeAmount, binding_product, quantity,
          securityDepositAmount, securityDepositReturnDays, toolbar, totalAmount, unitPrice);
    }
    // Only a break reaches this line, so id still holds the id that found no view; for example, if
    // unit_price is absent, the nine lookups before it succeed, and the message carries its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
