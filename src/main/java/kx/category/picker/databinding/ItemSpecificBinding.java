/*
 * Binds the item_specific layout to typed fields, so callers reach the remove image and the
 * specific text without repeated lookups. The inflate methods build the view tree and then hand it
 * to bind, which finds each required child by id and wraps them with the root. Binding stops with
 * a NullPointerException naming the first view it cannot find.
 */
package kx.category.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.category.picker.R;

public final class ItemSpecificBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageFilterView remove;

  public final TextView specific;

  private ItemSpecificBinding(ConstraintLayout rootView, ImageFilterView remove,
      TextView specific) {
    this.rootView = rootView;
    this.remove = remove;
    this.specific = specific;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSpecificBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemSpecificBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then adds the
    // view only when asked; a true flag with a null parent would throw here.
    View root = inflater.inflate(R.layout.item_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecificBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.remove;
      ImageFilterView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.specific;
      TextView specific = ViewBindings.findChildViewById(rootView, id);
      if (specific == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails with a
      // ClassCastException.
      return new ItemSpecificBinding((ConstraintLayout) rootView, remove, specific);
    }
    // Turns the numeric id into its full "package:type/entry" name, so the error shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
