/*
 * Binds the item_product_for_send layout: a MaterialCardView holding a product image, name and
 * price, a send button and a close image. Inflating the layout and binding an existing view both
 * go through bind. bind resolves the five children by id in declaration order and builds the
 * object only when every one is found.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import kx.feature.chat.R;

public final class ItemProductForSendBinding implements ViewBinding {
  /**
   * Root card; getRoot returns it typed as MaterialCardView, so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Found under send_product_button. The assignment in bind casts the found view to
   * MaterialButton, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final MaterialButton sendProductButton;

  /**
   * Typed as a plain ImageView, so any ImageView subclass in the layout satisfies it.
   */
  @NonNull
  public final ImageView closeButton;

  private ItemProductForSendBinding(@NonNull MaterialCardView rootView, @NonNull ImageFilterView productImage, @NonNull TextView productName, @NonNull TextView productPrice, @NonNull MaterialButton sendProductButton, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.sendProductButton = sendProductButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductForSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater only for layout params. The root is attached through addView
   * when the flag is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemProductForSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_for_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductForSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run product_image, product_name, product_price, send_product_button, then
    // close_button, and the first null leaves the block with id at that view. Example: with the
    // first three present and the send button absent, the exception names send_product_button and
    // close_button is never checked.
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

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.send_product_button;
      MaterialButton sendProductButton = ViewBindings.findChildViewById(rootView, id);
      if (sendProductButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ItemProductForSendBinding((MaterialCardView) rootView, productImage, productName, productPrice, sendProductButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
