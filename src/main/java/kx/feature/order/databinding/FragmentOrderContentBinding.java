/*
 * Binds the order list content layout, whose root is a NestedScrollableHost, giving typed access
 * to a SwipeRefreshLayout and a RecyclerView of orders. inflate creates the layout and passes the
 * root to bind. bind casts the root and finds both children by ID. If either is absent, it throws
 * with the first missing ID's resource name.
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

public final class FragmentOrderContentBinding implements ViewBinding {
  /**
   * The same object as fragmentOrderContent; bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final NestedScrollableHost fragmentOrderContent;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentOrderContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentOrderContent, @NonNull RecyclerView orders,
      @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.fragmentOrderContent = fragmentOrderContent;
    this.orders = orders;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached during inflation so that the layout root, not the parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.fragment_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // The cast happens before any lookup and throws ClassCastException if the root is not a
      // NestedScrollableHost.
      NestedScrollableHost fragmentOrderContent = (NestedScrollableHost) rootView;

      // orders is checked before swiper, so if both are missing, the message names only
      // R.id.orders.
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

      return new FragmentOrderContentBinding((NestedScrollableHost) rootView, fragmentOrderContent,
          orders, swiper);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
