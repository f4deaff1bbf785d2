/*
 * Gives typed access to the item_message_evaluate layout, a MaterialCardView holding a product
 * image, product name and price. Its shape and lookup order match ItemMessageEvaluateReplyBinding,
 * but it is tied to a different layout resource. Instances come from inflate, which inflates and
 * then calls bind, or from bind on an existing tree. bind throws instead of returning a binding
 * with a missing child.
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

public final class ItemMessageEvaluateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * An ImageFilterView, not a plain ImageView, so callers have that view's own image methods.
   */
  @NonNull
  public final ImageFilterView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView price;

  private ItemMessageEvaluateBinding(@NonNull MaterialCardView rootView, @NonNull ImageFilterView productImage, @NonNull TextView productName, @NonNull TextView price) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach. The root's layout params
    // from XML are therefore not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attachment waits for the branch below.
    // Asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_message_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is product_image, product_name, then price, each preceded by its id assignment. If
    // product_name is missing, the break leaves id at R.id.product_name, so the exception names
    // that view and not the price after it.
    missingId: {
      id = R.id.product_image;
      ImageFilterView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a MaterialCardView.
      return new ItemMessageEvaluateBinding((MaterialCardView) rootView, productImage, productName, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
