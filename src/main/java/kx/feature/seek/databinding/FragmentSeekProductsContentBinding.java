/*
 * Binds the fragment_seek_products_content layout, a NestedScrollableHost containing a
 * RecyclerView list and a skeleton loading layout. inflate builds the tree and bind fills both
 * fields by id lookup, throwing if either child is absent, so the binding is never returned half
 * filled.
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
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentSeekProductsContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SkeletonLayout loading;

  /**
   * Private; only bind creates instances, after both views have been found.
   */
  private FragmentSeekProductsContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView list, @NonNull SkeletonLayout loading) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekProductsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params during inflation but is attached to only when
   * attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static FragmentSeekProductsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seek_products_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up list first, then loading; the root must be a NestedScrollableHost for the final cast.
   */
  @NonNull
  public static FragmentSeekProductsContentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // If list is missing, the break leaves id at R.id.list and loading is never searched; the
    // throw below reports that id.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentSeekProductsContentBinding((NestedScrollableHost) rootView, list,
          loading);
    }
    // The resource name of the failed id goes into the exception message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
