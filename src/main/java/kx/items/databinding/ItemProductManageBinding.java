/*
 * Binds item_product_manage, a card layout with a product image, a name and a Flow helper for
 * tags. It also has seven text views for temporary, deposit, security deposit, damage,
 * specifications, inventory and price, and six action buttons. Both inflate overloads end in bind,
 * which looks up all sixteen children by id in declaration order. The binding is constructed only
 * when every lookup succeeds, so each public field is non-null; otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import kx.items.R;

public final class ItemProductManageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a MaterialCardView, which narrows the ViewBinding return
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  /**
   * tags is a ConstraintLayout Flow helper rather than a container, so bind needs a view of class
   * Flow under this id.
   */
  @NonNull
  public final Flow tags;

  @NonNull
  public final TextView temporary;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final TextView damage;

  @NonNull
  public final TextView specificationsValue;

  @NonNull
  public final TextView inventoryValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton actionTemporary;

  @NonNull
  public final MaterialButton actionOnShelve;

  @NonNull
  public final MaterialButton actionPrice;

  @NonNull
  public final MaterialButton actionEdit;

  @NonNull
  public final MaterialButton actionEvaluate;

  @NonNull
  public final MaterialButton actionMore;

  private ItemProductManageBinding(@NonNull MaterialCardView rootView, @NonNull ImageFilterView image, @NonNull TextView name, @NonNull Flow tags, @NonNull TextView temporary, @NonNull TextView deposit, @NonNull TextView securityDeposit, @NonNull TextView damage, @NonNull TextView specificationsValue, @NonNull TextView inventoryValue, @NonNull TextView price, @NonNull MaterialButton actionTemporary, @NonNull MaterialButton actionOnShelve, @NonNull MaterialButton actionPrice, @NonNull MaterialButton actionEdit, @NonNull MaterialButton actionEvaluate, @NonNull MaterialButton actionMore) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.tags = tags;
    this.temporary = temporary;
    this.deposit = deposit;
    this.securityDeposit = securityDeposit;
    this.damage = damage;
    this.specificationsValue = specificationsValue;
    this.inventoryValue = inventoryValue;
    this.price = price;
    this.actionTemporary = actionTemporary;
    this.actionOnShelve = actionOnShelve;
    this.actionPrice = actionPrice;
    this.actionEdit = actionEdit;
    this.actionEvaluate = actionEvaluate;
    this.actionMore = actionMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_product_manage, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order inside this labeled block. The first null result breaks out, so
    // later views are never searched and only one missing id is reported.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the views below rootView, and the generic result is cast to the
      // declared class. A view of another class throws ClassCastException instead of reaching the
      // error path.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tags;
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.temporary;
      TextView temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      // Field names follow the ids, with underscores turned into camel case; for example,
      // security_deposit becomes securityDeposit.
      id = R.id.security_deposit;
      TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.damage;
      TextView damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.specifications_value;
      TextView specificationsValue = ViewBindings.findChildViewById(rootView, id);
      if (specificationsValue == null) {
        break missingId;
      }

      id = R.id.inventory_value;
      TextView inventoryValue = ViewBindings.findChildViewById(rootView, id);
      if (inventoryValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Buttons follow the ten display views, so a layout missing both price and action_temporary
      // reports price.
      id = R.id.action_temporary;
      MaterialButton actionTemporary = ViewBindings.findChildViewById(rootView, id);
      if (actionTemporary == null) {
        break missingId;
      }

      id = R.id.action_on_shelve;
      MaterialButton actionOnShelve = ViewBindings.findChildViewById(rootView, id);
      if (actionOnShelve == null) {
        break missingId;
      }

      id = R.id.action_price;
      MaterialButton actionPrice = ViewBindings.findChildViewById(rootView, id);
      if (actionPrice == null) {
        break missingId;
      }

      id = R.id.action_edit;
      MaterialButton actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_evaluate;
      MaterialButton actionEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (actionEvaluate == null) {
        break missingId;
      }

      // action_more is the last lookup; getting past it means all sixteen views exist.
      id = R.id.action_more;
      MaterialButton actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      // The sixteen children are passed in the same order as the constructor parameters, and the
      // root is cast to MaterialCardView.
      return new ItemProductManageBinding((MaterialCardView) rootView, image, name, tags, temporary, deposit, securityDeposit, damage, specificationsValue, inventoryValue, price, actionTemporary, actionOnShelve, actionPrice, actionEdit, actionEvaluate, actionMore);
    }
    // For example, with deposit absent, id equals R.id.deposit here and the message ends with a
    // name of the form package:id/deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
