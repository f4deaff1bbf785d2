/*
 * Wraps the paying-bank dialog layout so callers reach its bank list and title without repeated
 * view lookups. Both inflate overloads end in bind, which also works on a view inflated elsewhere
 * and checks that both required children exist before it builds the holder. The private
 * constructor sets every field once, so a binding always holds the views found at bind time.
 */
package kx.bank.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.bank.picker.R;

public final class DialogPayingBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banks;

  @NonNull
  public final TextView title;

  private DialogPayingBankBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView banks,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.banks = banks;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayingBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container, and its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. With attachToParent true and a null parent, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_paying_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayingBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banks;
      RecyclerView banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogPayingBankBinding((ConstraintLayout) rootView, banks, title);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If banks and
    // title are both absent, the message names banks, because banks is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
