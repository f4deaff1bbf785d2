/*
 * Binds the item_product_grid layout: a CardView root with twelve id-tagged descendants, namely
 * ten text views, one ImageView and one Flow helper. Every path goes through bind, which looks
 * each id up, in a fixed order, and throws on the first absent one. Only when all twelve are found
 * does the private constructor store them, so callers can use every public field without null
 * checks and take getRoot as the card to display.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.items.R;

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView damage;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ImageView image;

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
  public final TextView specifications;

  /**
   * Flow is a ConstraintLayout helper that arranges views it references by id rather than holding
   * them as its own children, so tag views belong to the surrounding ConstraintLayout and are only
   * referenced here.
   */
  @NonNull
  public final Flow tags;

  @NonNull
  public final TextView temporary;

  /**
   * Eleven of the twelve view parameters are TextView or View-compatible, so arguments are matched
   * by position; passing two TextViews in swapped order compiles but wires the wrong fields.
   */
  private ItemProductGridBinding(@NonNull CardView rootView, @NonNull TextView area,
      @NonNull TextView damage, @NonNull TextView deposit, @NonNull ImageView image,
      @NonNull TextView inventory, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView remainDays, @NonNull TextView securityDeposit,
      @NonNull TextView specifications, @NonNull Flow tags, @NonNull TextView temporary) {
    this.rootView = rootView;
    this.area = area;
    this.damage = damage;
    this.deposit = deposit;
    this.image = image;
    this.inventory = inventory;
    this.name = name;
    this.price = price;
    this.remainDays = remainDays;
    this.securityDeposit = securityDeposit;
    this.specifications = specifications;
    this.tags = tags;
    this.temporary = temporary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until some
    // container adds the card and supplies its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; adding happens below and only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run area, damage, deposit, image, inventory, name, price, remain_days,
    // security_deposit, specifications, tags, temporary. If remain_days is absent, seven checks
    // pass, the eighth breaks with id set to R.id.remain_days, and the last four are never tried.
    missingId: {
      id = R.id.area;
      // The generic lookup casts to the declared type on assignment, so a view of the wrong type
      // under an id throws ClassCastException here instead of taking the missing-id path.
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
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
      ImageView image = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.tags;
      // The cast succeeds only if the view with this id is a Flow; any other widget type under
      // tags throws ClassCastException.
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.temporary;
      TextView temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      // The root must be a CardView, so a layout whose root changes type throws ClassCastException
      // after all twelve lookups have succeeded.
      return new ItemProductGridBinding((CardView) rootView, area, damage, deposit, image,
          inventory, name, price, remainDays, securityDeposit, specifications, tags, temporary);
    }
    // The failing id's resource name, in package:type/entry form, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
