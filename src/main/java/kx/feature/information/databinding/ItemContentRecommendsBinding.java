/*
 * Wraps a block of two recommendation items, two FrameLayouts and a text view in typed fields,
 * with each item held as its own ItemContentRecommendBinding. bind finds the root of each included
 * item by id and binds it through ItemContentRecommendBinding.bind, then finds the FrameLayouts
 * and the text view. A missing view at this level throws here with its own id. A missing view
 * inside an item throws from the nested bind instead.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.information.R;

public final class ItemContentRecommendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include at recommend_1; its recommendTitle and recommentImage reach the
   * first item's views.
   */
  @NonNull
  public final ItemContentRecommendBinding recommend1;

  @NonNull
  public final FrameLayout recommend1Layout;

  @NonNull
  public final ItemContentRecommendBinding recommend2;

  @NonNull
  public final FrameLayout recommend2Layout;

  @NonNull
  public final TextView textView;

  private ItemContentRecommendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemContentRecommendBinding recommend1, @NonNull FrameLayout recommend1Layout,
      @NonNull ItemContentRecommendBinding recommend2, @NonNull FrameLayout recommend2Layout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.recommend1 = recommend1;
    this.recommend1Layout = recommend1Layout;
    this.recommend2 = recommend2;
    this.recommend2Layout = recommend2Layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only supplies layout parameters, and attaching happens below on
    // request.
    View root = inflater.inflate(R.layout.item_content_recommends, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentRecommendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.recommend_1;
      // Looked up as a plain View, because ItemContentRecommendBinding.bind receives the item's
      // root and casts it to ConstraintLayout itself.
      View recommend1 = ViewBindings.findChildViewById(rootView, id);
      if (recommend1 == null) {
        break missingId;
      }
      // Example: if recommend_1 exists but lacks recommend_title, this call throws a
      // NullPointerException naming recommend_title, and recommend_1_layout and the later ids are
      // never checked.
      ItemContentRecommendBinding binding_recommend1 = ItemContentRecommendBinding.bind(recommend1);

      id = R.id.recommend_1_layout;
      FrameLayout recommend1Layout = ViewBindings.findChildViewById(rootView, id);
      if (recommend1Layout == null) {
        break missingId;
      }

      id = R.id.recommend_2;
      View recommend2 = ViewBindings.findChildViewById(rootView, id);
      if (recommend2 == null) {
        break missingId;
      }
      // Same nested bind as for recommend_1, so both items need the same two child ids and a
      // ConstraintLayout root, and they fail the same way.
      ItemContentRecommendBinding binding_recommend2 = ItemContentRecommendBinding.bind(recommend2);

      id = R.id.recommend_2_layout;
      FrameLayout recommend2Layout = ViewBindings.findChildViewById(rootView, id);
      if (recommend2Layout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; this cast runs only after every lookup and both
      // nested binds have succeeded.
      return new ItemContentRecommendsBinding((ConstraintLayout) rootView, binding_recommend1,
          recommend1Layout, binding_recommend2, recommend2Layout, textView);
    }
    // Only ids checked in this method reach here; exceptions from the nested binds have already
    // left the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
