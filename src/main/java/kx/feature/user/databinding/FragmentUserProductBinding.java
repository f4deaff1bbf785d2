/*
 * Binds the fragment_user_product layout to typed view fields. Both inflate overloads create the
 * view tree and pass it to bind, which finds the SkeletonLayout and RecyclerView children and
 * passes them to the private constructor. The root NestedScrollableHost is returned by getRoot and
 * is also stored in productLayout, so these are one object. bind also works on a view that was
 * inflated somewhere else, as long as it has the same child IDs.
 */
package kx.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.user.R;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentUserProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final SkeletonLayout loading;

  /**
   * This is the root cast to its type, not a looked-up child, so it is identical to rootView.
   */
  @NonNull
  public final NestedScrollableHost productLayout;

  @NonNull
  public final RecyclerView productList;

  private FragmentUserProductBinding(@NonNull NestedScrollableHost rootView,
      @NonNull SkeletonLayout loading, @NonNull NestedScrollableHost productLayout,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.loading = loading;
    this.productLayout = productLayout;
    this.productList = productList;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, and a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      // loading is checked first, so if both loading and product_list are missing, loading is the
      // ID reported.
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This cast runs only after loading was found; a root of the wrong type then throws
      // ClassCastException here.
      NestedScrollableHost productLayout = (NestedScrollableHost) rootView;
      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      return new FragmentUserProductBinding((NestedScrollableHost) rootView, loading, productLayout,
          productList);
    }
    // The last ID written to id is the one that returned null, and its resource name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
