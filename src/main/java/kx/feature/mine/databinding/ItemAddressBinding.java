/*
 * Holds references to the views of the item_address layout, whose root is a MaterialCardView, so
 * callers reach the address, name, phone, default check box and flag, the delete and edit buttons
 * and a mask view without repeated lookups. Both inflate overloads read the layout and hand the
 * new root to bind. bind looks up each required child by id and builds the instance only when all
 * eight are present; otherwise it throws, naming the first missing id. Every field is final, so an
 * instance never changes after bind returns it.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.mine.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox defaultAddress;

  @NonNull
  public final TextView defaultFlag;

  @NonNull
  public final Button delete;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Typed as a plain View, so bind accepts a view of any class at set_default_address_mask.
   */
  @NonNull
  public final View setDefaultAddressMask;

  private ItemAddressBinding(@NonNull MaterialCardView rootView, @NonNull TextView address,
      @NonNull CheckBox defaultAddress, @NonNull TextView defaultFlag, @NonNull Button delete,
      @NonNull MaterialButton edit, @NonNull TextView name, @NonNull TextView phone,
      @NonNull View setDefaultAddressMask) {
    this.rootView = rootView;
    this.address = address;
    this.defaultAddress = defaultAddress;
    this.defaultFlag = defaultFlag;
    this.delete = delete;
    this.edit = edit;
    this.name = name;
    this.phone = phone;
    this.setDefaultAddressMask = setDefaultAddressMask;
  }

  /**
   * Narrows ViewBinding's View return to the card type, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any
    // container; use the three-argument form when the row will sit in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; the parent only supplies layout params, and
    // adding happens below, so bind always gets the inflated root rather than the parent. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so when several children are absent the first one checked is
    // reported: with both default_flag and phone missing, the message names default_flag.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.default_address;
      CheckBox defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.default_flag;
      TextView defaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlag == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.set_default_address_mask;
      View setDefaultAddressMask = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultAddressMask == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; any other root class throws
      // ClassCastException here, after all children were found.
      return new ItemAddressBinding((MaterialCardView) rootView, address, defaultAddress,
          defaultFlag, delete, edit, name, phone, setDefaultAddressMask);
    }
    // getResourceName gives the full package:type/entry name of the id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
