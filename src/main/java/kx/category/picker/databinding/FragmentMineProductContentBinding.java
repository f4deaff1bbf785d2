/*
 * Binds the product content layout: an empty-state view, a skeleton loading layout and a product
 * RecyclerView, all under a NestedScrollableHost root. bind looks up empty_layout, loading and
 * products by id and throws NullPointerException naming the first missing one. The root itself is
 * cast rather than looked up, and is stored both as rootView and as the public
 * fragmentMineProductContent field. Callers get the same binding from either inflate overload.
 */
package kx.category.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.category.picker.R;
import kx.ui.EmptyView;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentMineProductContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final EmptyView emptyLayout;

  /**
   * Refers to the very object that getRoot returns, with the same type, so either can be used.
   */
  @NonNull
  public final NestedScrollableHost fragmentMineProductContent;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView products;

  private FragmentMineProductContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull EmptyView emptyLayout, @NonNull NestedScrollableHost fragmentMineProductContent,
      @NonNull SkeletonLayout loading, @NonNull RecyclerView products) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fragmentMineProductContent = fragmentMineProductContent;
    this.loading = loading;
    this.products = products;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given; attachment waits for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_mine_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineProductContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for by id, so this step cannot raise
      // the missing-view error; a root of another class throws ClassCastException. Because this
      // cast follows the empty_layout lookup, a missing empty_layout is reported before a wrong
      // root type.
      NestedScrollableHost fragmentMineProductContent = (NestedScrollableHost) rootView;

      // loading and products are checked after the root cast. A layout missing both reports
      // loading.
      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the named field.
      return new FragmentMineProductContentBinding((NestedScrollableHost) rootView, emptyLayout,
          fragmentMineProductContent, loading, products);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
