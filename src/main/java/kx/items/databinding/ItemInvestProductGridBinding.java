/*
 * Binds item_invest_product_grid, a card layout holding an image, an unshelve flag text, a name,
 * an address value and a price. inflate creates the views and passes the root to bind. bind looks
 * up the five children by id in order and either builds the binding or throws, naming the first
 * absent id.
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

import com.google.android.material.card.MaterialCardView;
import kx.items.R;

public final class ItemInvestProductGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView unshelveFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView price;

  private ItemInvestProductGridBinding(@NonNull MaterialCardView rootView, @NonNull ImageFilterView image, @NonNull TextView unshelveFlag, @NonNull TextView name, @NonNull TextView addressValue, @NonNull TextView price) {
    this.rootView = rootView;
    this.image = image;
    this.unshelveFlag = unshelveFlag;
    this.name = name;
    this.addressValue = addressValue;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_invest_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestProductGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out of this block. The code after it turns id into a
    // readable resource name for the error.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The unshelve flag is looked up second, so it is reported before name, address_value or
      // price when several are missing.
      id = R.id.unshelve_flag;
      TextView unshelveFlag = ViewBindings.findChildViewById(rootView, id);
      if (unshelveFlag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // Every argument here was checked non-null above, which matches the NonNull annotations on
      // the constructor.
      return new ItemInvestProductGridBinding((MaterialCardView) rootView, image, unshelveFlag, name, addressValue, price);
    }
    // getResourceName gives a name such as package:id/price. It is appended to a fixed message and
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
