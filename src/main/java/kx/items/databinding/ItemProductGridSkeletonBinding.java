/*
 * Gives typed access to the item_product_grid_skeleton layout: a MaterialCardView root and
 * thirteen children. Eleven children are held as plain View, specifications as TextView and tags
 * as a ConstraintLayout Flow helper. The two inflate overloads create the view tree and pass its
 * root to bind, which resolves every child before calling the private constructor, so no field of
 * a returned binding is null. Any child that cannot be found ends bind with a NullPointerException
 * naming the first missing ID.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kx.items.R;

public final class ItemProductGridSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View area;

  @NonNull
  public final View avatar;

  @NonNull
  public final View damage;

  @NonNull
  public final View deposit;

  @NonNull
  public final View image;

  @NonNull
  public final View inventory;

  @NonNull
  public final View name;

  @NonNull
  public final View name2;

  @NonNull
  public final View securityDeposit;

  @NonNull
  public final TextView specifications;

  /**
   * Kept as Flow, a ConstraintLayout helper view, so its Flow-specific setters are reachable
   * without a cast; bind requires the view with this ID to be a Flow.
   */
  @NonNull
  public final Flow tags;

  @NonNull
  public final View temporary;

  @NonNull
  public final View username;

  /**
   * Parameter order must match the call at the end of bind: eleven parameters are plain View, so a
   * misordered argument compiles and assigns the wrong view to a field.
   */
  private ItemProductGridSkeletonBinding(@NonNull MaterialCardView rootView, @NonNull View area,
      @NonNull View avatar, @NonNull View damage, @NonNull View deposit, @NonNull View image,
      @NonNull View inventory, @NonNull View name, @NonNull View name2,
      @NonNull View securityDeposit, @NonNull TextView specifications, @NonNull Flow tags,
      @NonNull View temporary, @NonNull View username) {
    this.rootView = rootView;
    this.area = area;
    this.avatar = avatar;
    this.damage = damage;
    this.deposit = deposit;
    this.image = image;
    this.inventory = inventory;
    this.name = name;
    this.name2 = name2;
    this.securityDeposit = securityDeposit;
    this.specifications = specifications;
    this.tags = tags;
    this.temporary = temporary;
    this.username = username;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // MaterialCardView; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_grid_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the error below can name the missing view.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, so when several are absent the error
      // reports the alphabetically first, for example area before avatar.
      id = R.id.area;
      View area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.damage;
      View damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.deposit;
      View deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory;
      View inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      View name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.security_deposit;
      View securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.tags;
      // A view with this ID of any type other than Flow throws ClassCastException on this
      // assignment instead of reaching the null check.
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.temporary;
      View temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a MaterialCardView.
      return new ItemProductGridSkeletonBinding((MaterialCardView) rootView, area, avatar, damage,
          deposit, image, inventory, name, name2, securityDeposit, specifications, tags, temporary,
          username);
    }
    // Example: with only temporary absent, the eleven earlier lookups pass, id keeps
    // R.id.temporary, and getResourceName renders it as package:id/temporary for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
