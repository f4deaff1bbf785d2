/*
 * Holds typed references to the fragment_search_merchant layout, whose root is a
 * NestedScrollableHost containing a RecyclerView list and a SkeletonLayout shown while loading.
 * inflate creates the layout and passes its root to bind. bind casts the root, then looks up the
 * list and the loading view by ID in that order. A binding is returned only if both exist;
 * otherwise a NullPointerException names the first ID that was not found.
 */
package kx.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.search.R;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentSearchMerchantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * The same object as rootView, obtained by casting the root instead of by ID, so the root is
   * reachable under both names.
   */
  @NonNull
  public final NestedScrollableHost fragmentSearchMerchant;

  @NonNull
  public final RecyclerView searchMerchantList;

  @NonNull
  public final SkeletonLayout searchMerchantLoading;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private FragmentSearchMerchantBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentSearchMerchant,
      @NonNull RecyclerView searchMerchantList, @NonNull SkeletonLayout searchMerchantLoading) {
    this.rootView = rootView;
    this.fragmentSearchMerchant = fragmentSearchMerchant;
    this.searchMerchantList = searchMerchantList;
    this.searchMerchantLoading = searchMerchantLoading;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent below, which then must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the ID lookups, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      NestedScrollableHost fragmentSearchMerchant = (NestedScrollableHost) rootView;

      id = R.id.search_merchant_list;
      RecyclerView searchMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (searchMerchantList == null) {
        break missingId;
      }

      id = R.id.search_merchant_loading;
      SkeletonLayout searchMerchantLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchMerchantLoading == null) {
        break missingId;
      }

      return new FragmentSearchMerchantBinding((NestedScrollableHost) rootView,
          fragmentSearchMerchant, searchMerchantList, searchMerchantLoading);
    }
    // id is the last lookup attempted; for example, a missing search_merchant_list stops the block
    // at once, and the message names that ID rather than the loading view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
