/*
 * Holds the item_product_mini layout: a ConstraintLayout root with a delete ImageButton, an
 * expiration label, an image, and name, price and rmb text views. Compared with the item_product
 * binding it has a different root type, a delete button in place of the CheckBox, and no content
 * wrapper. inflate creates the layout, optionally attaches it, and passes the root to bind, which
 * checks the six IDs in order and throws naming the first one absent.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;

public final class ItemProductMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton rather than a MaterialButton, so Material button attributes do not apply to it.
   */
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rmb;

  /**
   * Private; only bind calls it, after checking each view.
   */
  private ItemProductMiniBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton delete,
      @NonNull TextView expirationLabel, @NonNull ImageFilterView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView rmb) {
    this.rootView = rootView;
    this.delete = delete;
    this.expirationLabel = expirationLabel;
    this.image = image;
    this.name = name;
    this.price = price;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_mini, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; attaching precedes bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMiniBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Order is delete, expiration_label, image, name, price, rmb; e.g. a layout lacking only rmb
    // passes five lookups before id ends as R.id.rmb.
    missingId: {
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step and throws ClassCastException for any other
      // root.
      return new ItemProductMiniBinding((ConstraintLayout) rootView, delete, expirationLabel, image,
          name, price, rmb);
    }
    // The message carries the package:type/entry name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
