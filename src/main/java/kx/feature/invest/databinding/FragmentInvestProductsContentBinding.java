/*
 * Gives typed access to the fragment_invest_products_content layout, whose root is a
 * NestedScrollableHost holding a RecyclerView and a SkeletonLayout. inflate inflates the layout
 * and passes it to bind, which finds both children in order and builds the binding only when both
 * exist. The two fields are final and never null.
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
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentInvestProductsContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SkeletonLayout loading;

  private FragmentInvestProductsContentBinding(@NonNull NestedScrollableHost rootView,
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
  public static FragmentInvestProductsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestProductsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the view is added below and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_invest_products_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestProductsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If list is missing, id still holds R.id.list when the block is left, so that id is the one
    // reported.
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

      // The cast requires a NestedScrollableHost root and throws ClassCastException otherwise.
      return new FragmentInvestProductsContentBinding((NestedScrollableHost) rootView, list,
          loading);
    }
    // Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
