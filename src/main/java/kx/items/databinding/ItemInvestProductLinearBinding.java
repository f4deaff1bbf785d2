/*
 * Binds item_invest_product_linear, a ConstraintLayout row with a product image and an unshelve
 * flag. It also has name, introduction, address value and price texts, plus an avatar image and a
 * username text. Both inflate overloads end in bind, which looks the eight children up by id in a
 * fixed order. The binding is built only when all eight are found; the first missing one aborts
 * with a NullPointerException naming its resource.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import kx.items.R;

public final class ItemInvestProductLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView unshelveFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView price;

  /**
   * Typed as ShapeableImageView, the same as image. The lookup in bind throws ClassCastException
   * if the avatar view is of another class.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView username;

  private ItemInvestProductLinearBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image, @NonNull TextView unshelveFlag, @NonNull TextView name, @NonNull TextView introduction, @NonNull TextView addressValue, @NonNull TextView price, @NonNull ShapeableImageView avatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.image = image;
    this.unshelveFlag = unshelveFlag;
    this.name = name;
    this.introduction = introduction;
    this.addressValue = addressValue;
    this.price = price;
    this.avatar = avatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root. Attaching
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_invest_product_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestProductLinearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share the one error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.image;
      // Searches the views below rootView; rootView itself is not matched.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      // avatar and username come last, so the message names them only when all six earlier views
      // were found.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemInvestProductLinearBinding((ConstraintLayout) rootView, image, unshelveFlag, name, introduction, addressValue, price, avatar, username);
    }
    // For example, a layout lacking only username reaches here with id equal to R.id.username,
    // giving a message that ends in id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
