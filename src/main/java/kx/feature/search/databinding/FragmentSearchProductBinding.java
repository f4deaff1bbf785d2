/*
 * Holds typed references to the views of the fragment_search_product layout: a RecyclerView of
 * products and a SkeletonLayout for the loading state, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id and
 * builds the binding only if every one is found; otherwise it throws, naming the missing id.
 */
package kx.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.search.R;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchProducts;

  @NonNull
  public final SkeletonLayout searchProductLoading;

  private FragmentSearchProductBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView searchProducts, @NonNull SkeletonLayout searchProductLoading) {
    this.rootView = rootView;
    this.searchProducts = searchProducts;
    this.searchProductLoading = searchProductLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id last looked up, so on a break the message names the first missing
    // view. For example, if only search_product_loading is absent, search_products passes and the
    // exception names search_product_loading.
    missingId: {
      id = R.id.search_products;
      RecyclerView searchProducts = ViewBindings.findChildViewById(rootView, id);
      if (searchProducts == null) {
        break missingId;
      }

      id = R.id.search_product_loading;
      SkeletonLayout searchProductLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchProductLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchProductBinding((ConstraintLayout) rootView, searchProducts, searchProductLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
