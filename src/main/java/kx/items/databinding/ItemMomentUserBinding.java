/*
 * Binds the item_moment_user layout, keeping its ConstraintLayout root and nine required children.
 * These are comment, like and view counters, two RecyclerViews, an ExpandableTextView, and text
 * fields for product type, province and time. The set matches ItemMomentOwnBinding except that
 * there is no more button. inflate inflates the layout and hands the root to bind, which returns a
 * complete binding or throws.
 */
package kx.items.databinding;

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

import kx.items.R;
import kx.ui.ExpandableTextView;

public final class ItemMomentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView time;

  /**
   * Last of the nine lookups in bind, so it is reported only when every other child was found.
   */
  @NonNull
  public final TextView viewCount;

  private ItemMomentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCount, @NonNull RecyclerView images,
      @NonNull ExpandableTextView introduction, @NonNull TextView likeCount,
      @NonNull TextView productType, @NonNull RecyclerView products, @NonNull TextView province,
      @NonNull TextView time, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.images = images;
    this.introduction = introduction;
    this.likeCount = likeCount;
    this.productType = productType;
    this.products = products;
    this.province = province;
    this.time = time;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout_ attributes are not turned into layout params;
    // add the root to a container with explicit params if its size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call whatever attachToParent says; attaching happens through
    // addView, so inflation and attachment stay two steps, with bind run last.
    View root = inflater.inflate(R.layout.item_moment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.comment_count;
      // findChildViewById is generic, so the TextView type here is applied as a cast; a view of
      // another type under comment_count throws ClassCastException instead of being reported as
      // missing.
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.introduction;
      ExpandableTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new ItemMomentUserBinding((ConstraintLayout) rootView, commentCount, images,
          introduction, likeCount, productType, products, province, time, viewCount);
    }
    // If like_count were the only absent id, the message would end with id/like_count, since id is
    // left at the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
