/*
 * Binds the item_message_product layout, a MaterialCardView holding an image and two text views,
 * to typed fields. Each inflate method delegates to bind, which looks up the three children by id
 * and only then builds the object.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import kx.feature.chat.R;

public final class ItemMessageProductBinding implements ViewBinding {
  /**
   * Card root, returned from getRoot as the concrete MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Reached only from bind, so no field can be null.
   */
  private ItemMessageProductBinding(@NonNull MaterialCardView rootView, @NonNull ImageFilterView image, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  @NonNull
  public static ItemMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming a missing id, or ClassCastException if the root is not a
   * MaterialCardView.
   */
  @NonNull
  public static ItemMessageProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run image, name, then price, and the first null exits the block with id still set to
    // that view's id. For example, a missing price is reported only after image and name were
    // found.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      return new ItemMessageProductBinding((MaterialCardView) rootView, image, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
