/*
 * Holds typed references to the item_bank_card layout: a card root with two icons and name and
 * number texts. `inflate` creates the view tree and `bind` finds each required child by id. Lookup
 * stops at the first missing child and throws, so a returned binding always has every field set.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import kx.items.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconSmall;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView iconBig;

  private ItemBankCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconSmall, @NonNull TextView name, @NonNull TextView number, @NonNull ImageView iconBig) {
    this.rootView = rootView;
    this.iconSmall = iconSmall;
    this.name = name;
    this.number = number;
    this.iconBig = iconBig;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes `inflate` return the layout's root itself instead of `parent`, with
    // `parent` used only for layout params. The manual `addView` then needs a non-null `parent`
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order: icon_small, name, number, icon_big. Breaking out leaves
    // `id` at the first one not found. If both number and icon_big are missing, only number is
    // reported.
    missingId: {
      id = R.id.icon_small;
      ImageView iconSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconSmall == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.icon_big;
      ImageView iconBig = ViewBindings.findChildViewById(rootView, id);
      if (iconBig == null) {
        break missingId;
      }

      // The root must be a `MaterialCardView`, otherwise this cast throws ClassCastException.
      return new ItemBankCardBinding((MaterialCardView) rootView, iconSmall, name, number, iconBig);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
