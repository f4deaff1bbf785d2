/*
 * Wraps the item_seek_manage layout so callers reach its child views through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id and throws on the first one that is missing.
 * Otherwise it hands every reference to the private constructor. The binding holds only references
 * to views inside the inflated tree and keeps no other state.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

/**
 * Instances come only from bind, so each field is assigned once and none of them is null once bind
 * has returned.
 */
public final class ItemSeekManageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionEdit;

  @NonNull
  public final MaterialButton actionMore;

  @NonNull
  public final MaterialButton actionOnShelve;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView inventoryLabel;

  @NonNull
  public final TextView inventoryValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  /**
   * Stores the references as given, with no checks of its own; bind has already rejected any
   * missing child before calling this.
   */
  private ItemSeekManageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton actionEdit, @NonNull MaterialButton actionMore,
      @NonNull MaterialButton actionOnShelve, @NonNull TextView addressValue,
      @NonNull ShapeableImageView image, @NonNull TextView inventoryLabel,
      @NonNull TextView inventoryValue, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView specificationsLabel, @NonNull TextView specificationsValue) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.actionMore = actionMore;
    this.actionOnShelve = actionOnShelve;
    this.addressValue = addressValue;
    this.image = image;
    this.inventoryLabel = inventoryLabel;
    this.inventoryValue = inventoryValue;
    this.name = name;
    this.price = price;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object that was passed to bind or produced by inflate, so a caller adds
    // this view to a container and then reads the other fields.
    return rootView;
  }

  @NonNull
  public static ItemSeekManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params, and the addView below then attaches it once; when attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_seek_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekManageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id naming the
    // lookup that failed, and the lines after the block run only on that failure.
    missingId: {
      id = R.id.action_edit;
      // Searches the views below rootView; lookups run in field-name order, so if both name and
      // price are missing, name is the one reported.
      MaterialButton actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_more;
      MaterialButton actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.action_on_shelve;
      MaterialButton actionOnShelve = ViewBindings.findChildViewById(rootView, id);
      if (actionOnShelve == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory_label;
      TextView inventoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLabel == null) {
        break missingId;
      }

      id = R.id.inventory_value;
      TextView inventoryValue = ViewBindings.findChildViewById(rootView, id);
      if (inventoryValue == null) {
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

      // The cast expects the layout root to be a MaterialCardView; a root of another class throws
      // ClassCastException here instead of returning a binding.
      return new ItemSeekManageBinding((MaterialCardView) rootView, actionEdit, actionMore,
          actionOnShelve, addressValue, image, inventoryLabel, inventoryValue, name, price,
          specificationsLabel, specificationsValue);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so a missing price
    // view is reported by a name ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; an absent child always surfaces as this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
