/*
 * Collects the views of the moment manage layout. inflate creates R.layout.fragment_moment_manage
 * without attaching it, adds it to the parent if asked, and hands it to bind. bind fetches the
 * empty view, skeleton loader, product list and toolbar by id. The root must be a
 * NestedCoordinatorLayout and is exposed both by getRoot and as momentManageFragment. A missing
 * child makes bind throw a NullPointerException with the name of the first id not found, checked
 * in the order emptyLayout, loading, products, toolbar.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.moment.R;
import kx.ui.EmptyView;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentMomentManageBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final NestedCoordinatorLayout momentManageFragment;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind constructs instances, and it passes the root both as rootView and as
   * momentManageFragment.
   */
  private FragmentMomentManageBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull SkeletonLayout loading,
      @NonNull NestedCoordinatorLayout momentManageFragment, @NonNull RecyclerView products,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loading = loading;
    this.momentManageFragment = momentManageFragment;
    this.products = products;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_moment_manage, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentManageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // id is set before each lookup, so the error below reports the view that failed. If products
    // is absent, the message names R.id.products and toolbar is never searched.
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

      // This is a cast, not a lookup, because the root is this view. A root of another class fails
      // here with ClassCastException.
      NestedCoordinatorLayout momentManageFragment = (NestedCoordinatorLayout) rootView;

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMomentManageBinding((NestedCoordinatorLayout) rootView, emptyLayout,
          loading, momentManageFragment, products, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
