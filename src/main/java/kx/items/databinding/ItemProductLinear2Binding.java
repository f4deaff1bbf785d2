/*
 * Gives typed access to the item_product_linear_2 layout: a ConstraintLayout root holding sixteen
 * children. Of these, avatar and image are ShapeableImageViews, tags is a ConstraintLayout Flow
 * and the other thirteen are TextViews. Compared with ItemProductLinearBinding it adds avatar and
 * username and lacks addressLabel. Callers inflate through either inflate overload or call bind on
 * an existing root; both end in bind, which finds every child in a fixed order before the private
 * constructor runs. The first missing child stops bind with a NullPointerException naming its ID,
 * so a returned binding never holds null.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

public final class ItemProductLinear2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressValue;

  /**
   * Both image fields are ShapeableImageView, so its shape and stroke settings apply without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView damage;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remainDays;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  @NonNull
  public final Flow tags;

  @NonNull
  public final TextView temporary;

  @NonNull
  public final TextView unshelveFlag;

  @NonNull
  public final TextView username;

  /**
   * Thirteen parameters share the type TextView, so the argument order in bind's final call must
   * follow this list exactly; a swap compiles and wires text into the wrong view.
   */
  private ItemProductLinear2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressValue, @NonNull ShapeableImageView avatar, @NonNull TextView damage,
      @NonNull TextView deposit, @NonNull ShapeableImageView image, @NonNull TextView inventory,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView remainDays,
      @NonNull TextView securityDeposit, @NonNull TextView specificationsLabel,
      @NonNull TextView specificationsValue, @NonNull Flow tags, @NonNull TextView temporary,
      @NonNull TextView unshelveFlag, @NonNull TextView username) {
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.avatar = avatar;
    this.damage = damage;
    this.deposit = deposit;
    this.image = image;
    this.inventory = inventory;
    this.name = name;
    this.price = price;
    this.remainDays = remainDays;
    this.securityDeposit = securityDeposit;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
    this.tags = tags;
    this.temporary = temporary;
    this.unshelveFlag = unshelveFlag;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLinear2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLinear2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, and parent
    // only contributes layout params. With attachToParent true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_product_linear_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLinear2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, from address_value to username, so if
      // several views are missing the error reports the first in that order.
      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findChildViewById returns whatever type is assigned, so a view under this ID that is not a
      // ShapeableImageView throws ClassCastException here rather than failing the null check.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.damage;
      TextView damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory;
      TextView inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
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

      id = R.id.remain_days;
      TextView remainDays = ViewBindings.findChildViewById(rootView, id);
      if (remainDays == null) {
        break missingId;
      }

      id = R.id.security_deposit;
      TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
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

      id = R.id.tags;
      // tags must be a Flow; any other view type under this ID throws ClassCastException on
      // assignment.
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.temporary;
      TextView temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      id = R.id.unshelve_flag;
      TextView unshelveFlag = ViewBindings.findChildViewById(rootView, id);
      if (unshelveFlag == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ItemProductLinear2Binding((ConstraintLayout) rootView, addressValue, avatar,
          damage, deposit, image, inventory, name, price, remainDays, securityDeposit,
          specificationsLabel, specificationsValue, tags, temporary, unshelveFlag, username);
    }
    // Example: with only remain_days missing, the eight lookups before it succeed, id is
    // R.id.remain_days, and the message ends with its name in the form package:id/remain_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
