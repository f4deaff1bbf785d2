/*
 * Binds the product management list layout: a ConstraintLayout root that holds the product
 * RecyclerView, a SkeletonLayout named loading and an EmptyView. The three are looked up under the
 * root in the order products, loading, empty layout. The first missing one aborts binding with its
 * resource name in the exception, so a returned binding has all three set.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.product.R;
import kx.ui.EmptyView;
import kx.ui.skeleton.SkeletonLayout;

/**
 * Only bind creates instances, so every public field is non-null once an instance exists.
 */
public final class FragmentProductManageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final EmptyView emptyLayout;

  private FragmentProductManageListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView products, @NonNull SkeletonLayout loading, @NonNull EmptyView emptyLayout) {
    this.rootView = rootView;
    this.products = products;
    this.loading = loading;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching happens below, and attachToParent
    // true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_product_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductManageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw, with id left on
    // the lookup that failed.
    missingId: {
      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentProductManageListBinding((ConstraintLayout) rootView, products, loading, emptyLayout);
    }
    // Turns the failing id into a package:type/entry name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
