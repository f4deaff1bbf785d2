/*
 * Binds the item_bank_number_field layout: a ConstraintLayout root with two TextViews, name and
 * value, and two MaterialButtons, copy and showButton. inflate creates the tree and delegates to
 * bind. bind resolves the four children in a fixed order and builds the binding only if all of
 * them exist. Otherwise it throws, naming the first id that was missing.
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

import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;

public final class ItemBankNumberFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton showButton;

  @NonNull
  public final TextView value;

  private ItemBankNumberFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton copy, @NonNull TextView name, @NonNull MaterialButton showButton,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.copy = copy;
    this.name = name;
    this.showButton = showButton;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching, when asked, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bank_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankNumberFieldBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in the order copy, name, show_button, value, and the first absent one is the
    // one reported; for example, if show_button and value are both missing, the error names
    // show_button.
    missingId: {
      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.show_button;
      MaterialButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemBankNumberFieldBinding((ConstraintLayout) rootView, copy, name, showButton,
          value);
    }
    // Converts the failing id into its resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
