/*
 * Binds the item_bank_field layout, a ConstraintLayout root whose two TextViews carry the ids name
 * and value. inflate creates the tree and calls bind. bind finds name and then value, and either
 * builds the binding or throws naming the first id it could not find.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ItemBankFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemBankFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_bank_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankFieldBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    // The block is left either by the return, once both views are found, or by a break that sends
    // control to the throw with the missing id.
    missingId: {
      // Checked before value, so if both are missing the message names only name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type shows up as
      // ClassCastException only once both children exist.
      return new ItemBankFieldBinding((ConstraintLayout) rootView, name, value);
    }
    // getResourceName gives the readable name for the id that failed, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
