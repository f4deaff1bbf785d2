/*
 * Binds the fragment_home_product layout, which has a ConstraintLayout root, a RecyclerView for
 * products and a SkeletonLayout. Both inflate overloads end in bind, which casts the root and then
 * looks up the two children in order. bind returns a binding only when both are found; otherwise
 * it throws NullPointerException naming the missing id.
 */
package kx.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.home.R;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeProduct;

  @NonNull
  public final RecyclerView homeProducts;

  @NonNull
  public final SkeletonLayout loading;

  private FragmentHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHomeProduct, @NonNull RecyclerView homeProducts,
      @NonNull SkeletonLayout loading) {
    this.rootView = rootView;
    this.fragmentHomeProduct = fragmentHomeProduct;
    this.homeProducts = homeProducts;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, which makes it return the inflated root; a requested
    // attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails on this cast first, before either child id is
      // searched.
      ConstraintLayout fragmentHomeProduct = (ConstraintLayout) rootView;

      id = R.id.home_products;
      RecyclerView homeProducts = ViewBindings.findChildViewById(rootView, id);
      if (homeProducts == null) {
        break missingId;
      }

      // Checked after home_products, so if both are absent the error names home_products, not
      // loading.
      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentHomeProductBinding((ConstraintLayout) rootView, fragmentHomeProduct,
          homeProducts, loading);
    }
    // The id left by the failed lookup is turned into its resource name, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
