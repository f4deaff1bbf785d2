/*
 * Binds the fragment_seek_manage_list layout, whose root is a NestedScrollableHost wrapping an
 * empty-state view, a skeleton loading layout and a RecyclerView. inflate produces the tree and
 * bind fills the three child fields, throwing if any of them is absent, so callers never receive a
 * binding with an unset field.
 */
package kx.feature.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.seek.R;
import kx.ui.EmptyView;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentSeekManageListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView products;

  /**
   * Private; all three child views reach it already checked by bind.
   */
  private FragmentSeekManageListBinding(@NonNull NestedScrollableHost rootView,
      @NonNull EmptyView emptyLayout, @NonNull SkeletonLayout loading,
      @NonNull RecyclerView products) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loading = loading;
    this.products = products;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only for layout params during inflation; it is attached manually
   * and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSeekManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seek_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches empty_layout, loading and products in that order. The cast at the end requires the
   * layout root to be a NestedScrollableHost, or it throws ClassCastException.
   */
  @NonNull
  public static FragmentSeekManageListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // On the first null result control breaks out with id left at that view; for example, a
    // missing loading view reports R.id.loading and products is never searched.
    missingId: {
      id = R.id.empty_layout;
      EmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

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

      // Reached only when none of the three lookups returned null.
      return new FragmentSeekManageListBinding((NestedScrollableHost) rootView, emptyLayout,
          loading, products);
    }
    // Reports the resource name of the failed id, not the integer, so the message points at the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
