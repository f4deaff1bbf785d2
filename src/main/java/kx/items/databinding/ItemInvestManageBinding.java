/*
 * Binds item_invest_manage, a card layout with an image, four text views (name, introduction,
 * address value, price) and three action buttons (edit, on shelve, more). The inflate overloads
 * create the view tree and pass its root to bind. bind fetches the eight children by id in a fixed
 * order and stops at the first one missing. A binding is built only when every field is found;
 * otherwise a NullPointerException names the missing id.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import kx.items.R;

public final class ItemInvestManageBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton actionEdit;

  @NonNull
  public final MaterialButton actionOnShelve;

  @NonNull
  public final MaterialButton actionMore;

  private ItemInvestManageBinding(@NonNull MaterialCardView rootView, @NonNull ImageFilterView image, @NonNull TextView name, @NonNull TextView introduction, @NonNull TextView addressValue, @NonNull TextView price, @NonNull MaterialButton actionEdit, @NonNull MaterialButton actionOnShelve, @NonNull MaterialButton actionMore) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.introduction = introduction;
    this.addressValue = addressValue;
    this.price = price;
    this.actionEdit = actionEdit;
    this.actionOnShelve = actionOnShelve;
    this.actionMore = actionMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params. The
    // inflated root, rather than parent, is the view handed to bind.
    View root = inflater.inflate(R.layout.item_invest_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was null.
    missingId: {
      id = R.id.image;
      // The generic result is cast to the declared type, so a view with this id that is not an
      // ImageFilterView throws ClassCastException here.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Buttons are looked up after the text views, so a layout missing both price and action_edit
      // reports price.
      id = R.id.action_edit;
      MaterialButton actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_on_shelve;
      MaterialButton actionOnShelve = ViewBindings.findChildViewById(rootView, id);
      if (actionOnShelve == null) {
        break missingId;
      }

      id = R.id.action_more;
      MaterialButton actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to MaterialCardView, which throws if the
      // layout root is another type.
      return new ItemInvestManageBinding((MaterialCardView) rootView, image, name, introduction, addressValue, price, actionEdit, actionOnShelve, actionMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
