/*
 * Binds item_merchant, a card layout with a logo and name, area, sale, invest and business texts.
 * It also has a favorite container, a favorite icon and a favorite text. The inflate overloads
 * create the view tree and feed its root to bind, which looks the nine children up by id in a
 * fixed order. Every field must be found for a binding to be returned; the first missing view ends
 * bind with a NullPointerException naming its resource.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import kx.items.R;

public final class ItemMerchantBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView invest;

  @NonNull
  public final TextView business;

  /**
   * Typed as ConstraintLayout, so a view with id favorite of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout favorite;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  private ItemMerchantBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView logo, @NonNull TextView name, @NonNull TextView area, @NonNull TextView sale, @NonNull TextView invest, @NonNull TextView business, @NonNull ConstraintLayout favorite, @NonNull ImageView favoriteIcon, @NonNull TextView favoriteText) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.area = area;
    this.sale = sale;
    this.invest = invest;
    this.business = business;
    this.favorite = favorite;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All lookups share this block. A null result breaks out with id set to the id just tried.
    missingId: {
      id = R.id.logo;
      // findChildViewById searches below rootView, and its result is cast to ShapeableImageView at
      // this assignment.
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.invest;
      TextView invest = ViewBindings.findChildViewById(rootView, id);
      if (invest == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      // The favorite views are checked after the six other views, so a missing favorite is
      // reported only if logo through business are all present.
      id = R.id.favorite;
      ConstraintLayout favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root is cast to MaterialCardView.
      return new ItemMerchantBinding((MaterialCardView) rootView, logo, name, area, sale, invest, business, favorite, favoriteIcon, favoriteText);
    }
    // For example, a layout without favorite_text arrives here with id equal to
    // R.id.favorite_text, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
