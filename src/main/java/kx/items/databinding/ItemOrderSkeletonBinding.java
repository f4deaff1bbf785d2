/*
 * Wraps the item_order_skeleton layout, a MaterialCardView root with eight id-tagged descendants:
 * text views, one plain View and an ImageFilterView. Each inflate path ends in bind, which runs
 * every lookup before the private constructor stores the references. Because of that, no field of
 * a returned instance is null, and getRoot hands back the card itself.
 */
package kx.items.databinding;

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

import kx.items.R;

public final class ItemOrderSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  /**
   * Declared as plain View, so listeners and any other calls on it go through View methods unless
   * the caller casts.
   */
  @NonNull
  public final View moreActions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderState;

  /**
   * ImageFilterView is a ConstraintLayout utility widget built on ImageView, so ordinary
   * image-setting calls work on it.
   */
  @NonNull
  public final ImageFilterView productMainImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView reverseOrderState;

  @NonNull
  public final TextView specifications;

  private ItemOrderSkeletonBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull View moreActions, @NonNull TextView name, @NonNull TextView orderState,
      @NonNull ImageFilterView productMainImage, @NonNull TextView quantity,
      @NonNull TextView reverseOrderState, @NonNull TextView specifications) {
    this.rootView = rootView;
    this.amount = amount;
    this.moreActions = moreActions;
    this.name = name;
    this.orderState = orderState;
    this.productMainImage = productMainImage;
    this.quantity = quantity;
    this.reverseOrderState = reverseOrderState;
    this.specifications = specifications;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout parameters; whatever container later adds the card supplies defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout parameters; attachment happens in
    // the next step and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in a fixed order from amount to specifications, and the first null ends
    // the block; for example, if order_state is missing, the first three pass, the fourth breaks
    // with id set to R.id.order_state, and the remaining four are never checked.
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view of
      // another type under this id throws ClassCastException here rather than producing null.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.more_actions;
      View moreActions = ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.product_main_image;
      ImageFilterView productMainImage = ViewBindings.findChildViewById(rootView, id);
      if (productMainImage == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reverse_order_state;
      TextView reverseOrderState = ViewBindings.findChildViewById(rootView, id);
      if (reverseOrderState == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, so a different root type throws
      // ClassCastException even after all eight lookups succeed.
      return new ItemOrderSkeletonBinding((MaterialCardView) rootView, amount, moreActions, name,
          orderState, productMainImage, quantity, reverseOrderState, specifications);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in something
    // like id/order_state and points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
