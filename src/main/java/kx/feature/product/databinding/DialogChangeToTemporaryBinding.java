/*
 * Gives typed access to the views of the dialog_change_to_temporary layout, whose root is a
 * MaterialCardView. inflate builds the view tree detached, adds it to the parent only when asked,
 * and then passes the root to bind. bind looks up the seven required children by id. It either
 * returns a binding that holds all seven or throws an exception naming the first id it could not
 * find.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.product.R;

public final class DialogChangeToTemporaryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  private final MaterialCardView rootView;

  public final TextView cancel;

  public final Button confirm;

  public final View divider1;

  public final View divider2;

  public final TextInputLayout price;

  public final TextInputLayout remainDays;

  public final TextView title;

  private DialogChangeToTemporaryBinding(MaterialCardView rootView,
      TextView cancel, Button confirm, View divider1,
      View divider2, TextInputLayout price, TextInputLayout remainDays,
      TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.price = price;
    this.remainDays = remainDays;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogChangeToTemporaryBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static DialogChangeToTemporaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the returned view is the layout root, not
    // the parent; attaching is done by hand below. attachToParent set to true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_to_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeToTemporaryBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, with both confirm and title absent, the message names confirm.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextInputLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remain_days;
      TextInputLayout remainDays = ViewBindings.findChildViewById(rootView, id);
      if (remainDays == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a MaterialCardView; any other root type
      // throws ClassCastException, and only after all seven lookups succeed.
      return new DialogChangeToTemporaryBinding((MaterialCardView) rootView, cancel, confirm,
          divider1, divider2, price, remainDays, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
