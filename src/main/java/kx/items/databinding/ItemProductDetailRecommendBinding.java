/*
 * Binds the item_product_detail_recommend layout: a ConstraintLayout root with an ImageView, a
 * plain View, a RecyclerView and a TextView, each looked up by id. inflate builds the tree and
 * always hands it to bind. bind checks all four before the private constructor stores them, so a
 * returned instance has no null fields. The list itself is left for the caller to configure.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.items.R;

public final class ItemProductDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView more;

  /**
   * Typed only as View, so callers get just View methods on it without a cast.
   */
  @NonNull
  public final View recommendDivider;

  /**
   * Only located here; no adapter or layout manager is set, so the caller must supply both before
   * the list can display items.
   */
  @NonNull
  public final RecyclerView recommendItems;

  @NonNull
  public final TextView title;

  private ItemProductDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView more, @NonNull View recommendDivider,
      @NonNull RecyclerView recommendItems, @NonNull TextView title) {
    this.rootView = rootView;
    this.more = more;
    this.recommendDivider = recommendDivider;
    this.recommendItems = recommendItems;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters but attachment is deferred to the explicit addView; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_product_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in the order more, recommend_divider, recommend_items, title; for example, a
    // missing recommend_items lets two checks pass and breaks at the third with id set to
    // R.id.recommend_items.
    missingId: {
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recommend_divider;
      View recommendDivider = ViewBindings.findChildViewById(rootView, id);
      if (recommendDivider == null) {
        break missingId;
      }

      id = R.id.recommend_items;
      RecyclerView recommendItems = ViewBindings.findChildViewById(rootView, id);
      if (recommendItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductDetailRecommendBinding((ConstraintLayout) rootView, more,
          recommendDivider, recommendItems, title);
    }
    // Converts the failing id to its resource name so the exception text shows which entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
