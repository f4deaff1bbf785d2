/*
 * Binds the orders host layout's root, pager, tab strip and toolbar to typed fields, following the
 * same inflate-then-bind path. inflate builds the tree and may attach it, and bind resolves each
 * child, throwing on the first one it cannot find.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentBuyerOrdersHostBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentBuyerOrdersHost;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBuyerOrdersHostBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentBuyerOrdersHost, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentBuyerOrdersHost = fragmentBuyerOrdersHost;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerOrdersHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerOrdersHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buyer_orders_host, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerOrdersHostBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before the missing-view check can run. This field and getRoot() are the
      // same object.
      NestedCoordinatorLayout fragmentBuyerOrdersHost = (NestedCoordinatorLayout) rootView;

      // Lookups run in the order pager, tabs, toolbar. If several are absent, the message names
      // the first; for example, a layout lacking both tabs and toolbar reports tabs.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBuyerOrdersHostBinding((NestedCoordinatorLayout) rootView,
          fragmentBuyerOrdersHost, pager, tabs, toolbar);
    }
    // Runs only after a break, when id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
