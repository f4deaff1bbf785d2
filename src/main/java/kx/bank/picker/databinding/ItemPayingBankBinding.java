/*
 * Binds the paying-bank item layout: an icon, a text and a subtitle text under a ConstraintLayout
 * root. inflate hands off to bind, which resolves icon, sub_title and text in that order and
 * throws NullPointerException with the resource name of the first one that is absent. The returned
 * binding's fields stay fixed for its lifetime, so a holder that keeps it can update the three
 * views without searching again.
 */
package kx.bank.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.bank.picker.R;

public final class ItemPayingBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView text;

  private ItemPayingBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView subTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTitle = subTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens separately, so bind
    // never sees the parent itself.
    View root = inflater.inflate(R.layout.item_paying_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayingBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // icon is checked first. A row missing both icon and text reports icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemPayingBankBinding((ConstraintLayout) rootView, icon, subTitle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
