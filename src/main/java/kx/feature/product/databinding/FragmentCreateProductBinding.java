/*
 * Gives typed access to the views of the fragment_create_product layout, whose root is a
 * CoordinatorLayout. inflate builds the tree detached, attaches it to the parent only on request,
 * and hands the root to bind. bind looks up thirty-one ids in a fixed order: twenty-seven direct
 * views and four included layouts, and it wraps each included layout in its own
 * ItemSourceTagBinding. It either builds the binding with every member filled or throws an
 * exception naming the first id it could not find.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.product.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.FormPickFieldView;

public final class FragmentCreateProductBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final ConstraintLayout bottomBar;

  public final FormPickFieldView category;

  /**
   * Holds the nested binding for the included damage layout, not the included view; use
   * damage.getRoot() to reach that view. The same holds for deposit, securityDeposit and
   * temporary.
   */
  public final ItemSourceTagBinding damage;

  public final TextView deliveryType;

  public final ItemSourceTagBinding deposit;

  public final FormInputFieldView depositValue;

  public final RecyclerView images;

  public final FormFieldLayout imagesField;

  public final FormInputFieldView inventory;

  public final FormInputFieldView minQuantity;

  public final FormInputFieldView name;

  public final FormInputFieldView price;

  public final FormPickFieldView productSpecification;

  public final FormPickFieldView productionDate;

  public final FormMultipleInputFieldView remark;

  public final MaterialButton save;

  public final NestedScrollView scrollView;

  public final ItemSourceTagBinding securityDeposit;

  public final FormInputFieldView securityDepositValue;

  public final RadioButton selfLifting;

  public final FormInputFieldView shelfLife;

  public final FormPickFieldView shipAddress;

  public final MaterialButton submit;

  public final CheckBox syncMoment;

  public final FlexboxLayout tags;

  public final TextView tagsLabel;

  public final ItemSourceTagBinding temporary;

  public final FormInputFieldView temporaryValue;

  public final RadioButton toShore;

  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has passed its null check, so each view
   * field refers to a view found under the root. The four ItemSourceTagBinding fields are whatever
   * ItemSourceTagBinding.bind returned.
   */
  private FragmentCreateProductBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, ConstraintLayout bottomBar,
      FormPickFieldView category, ItemSourceTagBinding damage,
      TextView deliveryType, ItemSourceTagBinding deposit,
      FormInputFieldView depositValue, RecyclerView images,
      FormFieldLayout imagesField, FormInputFieldView inventory,
      FormInputFieldView minQuantity, FormInputFieldView name,
      FormInputFieldView price, FormPickFieldView productSpecification,
      FormPickFieldView productionDate, FormMultipleInputFieldView remark,
      MaterialButton save, NestedScrollView scrollView,
      ItemSourceTagBinding securityDeposit,
      FormInputFieldView securityDepositValue, RadioButton selfLifting,
      FormInputFieldView shelfLife, FormPickFieldView shipAddress,
      MaterialButton submit, CheckBox syncMoment, FlexboxLayout tags,
      TextView tagsLabel, ItemSourceTagBinding temporary,
      FormInputFieldView temporaryValue, RadioButton toShore,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.category = category;
    this.damage = damage;
    this.deliveryType = deliveryType;
    this.deposit = deposit;
    this.depositValue = depositValue;
    this.images = images;
    this.imagesField = imagesField;
    this.inventory = inventory;
    this.minQuantity = minQuantity;
    this.name = name;
    this.price = price;
    this.productSpecification = productSpecification;
    this.productionDate = productionDate;
    this.remark = remark;
    this.save = save;
    this.scrollView = scrollView;
    this.securityDeposit = securityDeposit;
    this.securityDepositValue = securityDepositValue;
    this.selfLifting = selfLifting;
    this.shelfLife = shelfLife;
    this.shipAddress = shipAddress;
    this.submit = submit;
    this.syncMoment = syncMoment;
    this.tags = tags;
    this.tagsLabel = tagsLabel;
    this.temporary = temporary;
    this.temporaryValue = temporaryValue;
    this.toShore = toShore;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateProductBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentCreateProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the returned view is the layout root, not
    // the parent; addView below does the attaching. attachToParent set to true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateProductBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order below, and the first null ends the block. For example, if both name
    // and toolbar are missing, the exception names name, because it is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.category;
      FormPickFieldView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.damage;
      // Looked up as a plain View because it is the root of an included layout; the typed access
      // to its children comes from the nested binding built next.
      View damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding. If this nested bind throws, the
      // lookups from delivery_type onward never run, so that error can hide a later missing id.
      ItemSourceTagBinding binding_damage = ItemSourceTagBinding.bind(damage);

      id = R.id.delivery_type;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.deposit;
      View deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }
      // Same nested wrapping as damage; a failure here stops the lookups from deposit_value
      // onward.
      ItemSourceTagBinding binding_deposit = ItemSourceTagBinding.bind(deposit);

      id = R.id.deposit_value;
      FormInputFieldView depositValue = ViewBindings.findChildViewById(rootView, id);
      if (depositValue == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_field;
      FormFieldLayout imagesField = ViewBindings.findChildViewById(rootView, id);
      if (imagesField == null) {
        break missingId;
      }

      id = R.id.inventory;
      FormInputFieldView inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.min_quantity;
      FormInputFieldView minQuantity = ViewBindings.findChildViewById(rootView, id);
      if (minQuantity == null) {
        break missingId;
      }

      id = R.id.name;
      FormInputFieldView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      FormInputFieldView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_specification;
      FormPickFieldView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      id = R.id.production_date;
      FormPickFieldView productionDate = ViewBindings.findChildViewById(rootView, id);
      if (productionDate == null) {
        break missingId;
      }

      id = R.id.remark;
      FormMultipleInputFieldView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The resource name is camel case here, unlike the other ids, so a rename in the layout must
      // keep the id as scrollView to match this lookup.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_deposit;
      View securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }
      // Same nested wrapping as damage; a failure here stops the lookups from
      // security_deposit_value onward.
      ItemSourceTagBinding binding_securityDeposit = ItemSourceTagBinding.bind(securityDeposit);

      id = R.id.security_deposit_value;
      FormInputFieldView securityDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositValue == null) {
        break missingId;
      }

      id = R.id.self_lifting;
      RadioButton selfLifting = ViewBindings.findChildViewById(rootView, id);
      if (selfLifting == null) {
        break missingId;
      }

      id = R.id.shelf_life;
      FormInputFieldView shelfLife = ViewBindings.findChildViewById(rootView, id);
      if (shelfLife == null) {
        break missingId;
      }

      id = R.id.ship_address;
      FormPickFieldView shipAddress = ViewBindings.findChildViewById(rootView, id);
      if (shipAddress == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sync_moment;
      CheckBox syncMoment = ViewBindings.findChildViewById(rootView, id);
      if (syncMoment == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags_label;
      TextView tagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.temporary;
      View temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }
      // Same nested wrapping as damage; a failure here stops the lookups for temporary_value,
      // to_shore and toolbar.
      ItemSourceTagBinding binding_temporary = ItemSourceTagBinding.bind(temporary);

      id = R.id.temporary_value;
      FormInputFieldView temporaryValue = ViewBindings.findChildViewById(rootView, id);
      if (temporaryValue == null) {
        break missingId;
      }

      id = R.id.to_shore;
      RadioButton toShore = ViewBindings.findChildViewById(rootView, id);
      if (toShore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as depositValue, inventory, minQuantity, name and price, which are all
      // FormInputFieldView, so swapping two of them would still compile but would bind the wrong
      // views.
      return new FragmentCreateProductBinding((CoordinatorLayout) rootView, appbar, bottomBar,
          category, binding_damage, deliveryType, binding_deposit, depositValue, images,
          imagesField, inventory, minQuantity, name, price, productSpecification, productionDate,
          remark, save, scrollView, binding_securityDeposit, securityDepositValue, selfLifting,
          shelfLife, shipAddress, submit, syncMoment, tags, tagsLabel, binding_temporary,
          temporaryValue, toShore, toolbar);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
