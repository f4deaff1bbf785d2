/*
 * Gives typed access to the fragment_invest_manage_list layout, whose root is a
 * NestedScrollableHost. inflate inflates the layout and hands it to bind; bind can also be called
 * on a tree inflated elsewhere. bind looks up an EmptyView, a SkeletonLayout and a RecyclerView in
 * that order and creates the binding only when all three exist, so no field of an instance is
 * null.
 */
package kx.feature.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.invest.R;
import kx.ui.EmptyView;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentInvestManageListBinding implements ViewBinding {
  /**
   * The root type is written with its full package name here and in getRoot and bind, while the
   * import names the same class.
   */
  @NonNull
  private final kx.ui.NestedScrollableHost rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView products;

  private FragmentInvestManageListBinding(@NonNull kx.ui.NestedScrollableHost rootView,
      @NonNull EmptyView emptyLayout, @NonNull SkeletonLayout loading,
      @NonNull RecyclerView products) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loading = loading;
    this.products = products;
  }

  @Override
  @NonNull
  public kx.ui.NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invest_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestManageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // After a break, id holds the id of the first lookup that returned null; e.g. if empty_layout
    // is found but loading is not, the message names loading.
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

      // The cast throws ClassCastException if the root is not a NestedScrollableHost.
      return new FragmentInvestManageListBinding((kx.ui.NestedScrollableHost) rootView, emptyLayout,
          loading, products);
    }
    // Converts the id to its resource name so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
