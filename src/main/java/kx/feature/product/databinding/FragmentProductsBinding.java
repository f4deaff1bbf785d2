/*
 * Binds the products screen whose root is a DrawerLayout, exposing its toolbar, tabs, filter
 * button and pager. It also exposes the filter panel, wrapped in its own
 * LayoutProductsFilterBinding. bind resolves the five children in order and builds the nested
 * filter binding only after its container view has been found. Any missing view ends in a
 * NullPointerException that carries its resource name.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import kx.feature.product.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final ViewPager2 pagers;

  /**
   * A binding of the included filter layout, not a view; it is built from the view whose id is
   * filter_layout.
   */
  @NonNull
  public final LayoutProductsFilterBinding filterLayout;

  private FragmentProductsBinding(@NonNull DrawerLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TabLayout tabs, @NonNull MaterialButton filter, @NonNull ViewPager2 pagers, @NonNull LayoutProductsFilterBinding filterLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.filter = filter;
    this.pagers = pagers;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout params; adding to parent is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, in the order toolbar, tabs, filter, pagers, filter_layout.
    // After a break it therefore names the first view that was absent.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.filter;
      MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.pagers;
      ViewPager2 pagers = ViewBindings.findChildViewById(rootView, id);
      if (pagers == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      // Runs only after filter_layout has been found, so the nested bind is never passed null.
      LayoutProductsFilterBinding binding_filterLayout = LayoutProductsFilterBinding.bind(filterLayout);

      // rootView must be a DrawerLayout, or this cast throws ClassCastException.
      return new FragmentProductsBinding((DrawerLayout) rootView, toolbar, tabs, filter, pagers, binding_filterLayout);
    }
    // The int id is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
