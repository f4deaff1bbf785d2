/*
 * Binds the views of the item_product_recommend_child layout: an image, name, price and unit
 * texts, an avatar, a username, a more button and a nested RecyclerView, all held as final fields.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated view to bind. Both routes end in bind, which looks up every child by id and builds the
 * object through the private constructor. The fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import kx.items.R;

public final class ItemProductRecommendChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView username;

  @NonNull
  public final MaterialButton more;

  /**
   * Nested list inside the item; nothing here sets its adapter or layout manager, so the caller
   * must.
   */
  @NonNull
  public final RecyclerView recommendItems;

  private ItemProductRecommendChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image, @NonNull TextView name, @NonNull TextView price, @NonNull TextView unit, @NonNull ShapeableImageView avatar, @NonNull TextView username, @NonNull MaterialButton more, @NonNull RecyclerView recommendItems) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.unit = unit;
    this.avatar = avatar;
    this.username = username;
    this.more = more;
    this.recommendItems = recommendItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params; attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_recommend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that was absent.
    // Lookups run in field order, so only the first absent one is reported: a layout lacking both
    // price and avatar reports price.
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

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recommend_items;
      RecyclerView recommendItems = ViewBindings.findChildViewById(rootView, id);
      if (recommendItems == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ItemProductRecommendChildBinding((ConstraintLayout) rootView, image, name, price, unit, avatar, username, more, recommendItems);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
