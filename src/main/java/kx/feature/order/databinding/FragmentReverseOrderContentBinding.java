/*
 * Binds the reverse-order list page: a NestedScrollableHost root holding a SwipeRefreshLayout and
 * an orders RecyclerView. inflate builds the tree and calls bind. bind casts the root, then
 * requires both children, throwing a NullPointerException naming the first missing one.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;
import kx.ui.NestedScrollableHost;

public final class FragmentReverseOrderContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * Same object as rootView; bind obtains it by casting, with no ID lookup.
   */
  @NonNull
  public final NestedScrollableHost fragmentReverseOrderContent;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentReverseOrderContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentReverseOrderContent, @NonNull RecyclerView orders,
      @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.fragmentReverseOrderContent = fragmentReverseOrderContent;
    this.orders = orders;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReverseOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReverseOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that adding to parent stays a separate, caller-requested step. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reverse_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReverseOrderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root of another type fails with ClassCastException before
      // any missing-ID check runs.
      NestedScrollableHost fragmentReverseOrderContent = (NestedScrollableHost) rootView;

      // If both orders and swiper are absent, only orders is reported, because its lookup runs
      // first.
      id = R.id.orders;
      RecyclerView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.swiper;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      return new FragmentReverseOrderContentBinding((NestedScrollableHost) rootView,
          fragmentReverseOrderContent, orders, swiper);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
