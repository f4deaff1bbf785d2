/*
 * Binds the item_moment_product layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout. It holds a ShapeableImageView and four TextViews for name, price, and a
 * specifications label and value. inflate inflates the layout and delegates to bind, which
 * resolves the five ids under the root in a fixed order and constructs the binding only when all
 * are found.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

public final class ItemMomentProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  private ItemMomentProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView specificationsLabel, @NonNull TextView specificationsValue) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Typed as MaterialCardView, so callers can use card methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemMomentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only informs layout params, and attaching is a
    // separate step on the next lines.
    View root = inflater.inflate(R.layout.item_moment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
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

      // Label and value are separate required ids; a layout containing just one of them fails at
      // whichever is absent.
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

      // The cast throws ClassCastException unless rootView is a MaterialCardView or a subclass.
      return new ItemMomentProductBinding((MaterialCardView) rootView, image, name, price,
          specificationsLabel, specificationsValue);
    }
    // id holds the last id tried, for example the price id when image and name were found but
    // price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
