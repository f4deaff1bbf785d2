/*
 * Wraps the item_product_recommend_title layout, exposing its title TextView and its "all"
 * MaterialButton. The constructor is private, so instances come only from bind, reached directly
 * or through either inflate overload. bind checks that both children exist before building the
 * binding.
 */
package kx.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import kx.feature.search.R;

public final class ItemProductRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Set once in the constructor and never null, because bind returns only after its lookup
   * succeeds.
   */
  @NonNull
  public final MaterialButton all;

  private ItemProductRecommendTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull MaterialButton all) {
    this.rootView = rootView;
    this.title = title;
    this.all = all;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups search only under rootView; title is checked first, so a layout lacking both views
      // reports title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.all;
      MaterialButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemProductRecommendTitleBinding((ConstraintLayout) rootView, title, all);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
