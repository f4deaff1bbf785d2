/*
 * Gives typed access to the seller orders host screen in fragment_seller_orders_host: the
 * coordinator root plus a ViewPager2, a TabLayout and a MaterialToolbar. Both inflate overloads
 * end in bind. bind casts the root, checks pager, tabs and toolbar in that order, and throws for
 * the first one that is absent.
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

public final class FragmentSellerOrdersHostBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Holds the same root instance that getRoot returns; bind assigns it by casting rootView instead
   * of searching for it.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentBuyerOrdersHost;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSellerOrdersHostBinding(@NonNull NestedCoordinatorLayout rootView,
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
  public static FragmentSellerOrdersHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerOrdersHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params; the root is attached by addView below and only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seller_orders_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerOrdersHostBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // A root that is not a NestedCoordinatorLayout fails here with ClassCastException, before
      // any child is looked up.
      NestedCoordinatorLayout fragmentBuyerOrdersHost = (NestedCoordinatorLayout) rootView;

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

      // toolbar is checked last, so an error naming it means both pager and tabs were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSellerOrdersHostBinding((NestedCoordinatorLayout) rootView,
          fragmentBuyerOrdersHost, pager, tabs, toolbar);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
