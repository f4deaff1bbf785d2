/*
 * Holds typed references to the fragment_search_invest layout, whose root is a
 * NestedScrollableHost containing a RecyclerView list and a SkeletonLayout used while loading.
 * inflate creates the layout and hands its root to bind. bind casts the root, then looks up the
 * list and the loading view by ID in that order. It returns a binding only when both are found,
 * and otherwise throws a NullPointerException naming the first missing ID.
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

public final class FragmentSearchInvestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup, so the
   * root is exposed under two names.
   */
  @NonNull
  public final NestedScrollableHost fragmentSearchInvest;

  @NonNull
  public final RecyclerView searchInvestList;

  @NonNull
  public final SkeletonLayout searchInvestLoading;

  /**
   * Private, so instances are built only by bind after both children have been found.
   */
  private FragmentSearchInvestBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentSearchInvest, @NonNull RecyclerView searchInvestList,
      @NonNull SkeletonLayout searchInvestLoading) {
    this.rootView = rootView;
    this.fragmentSearchInvest = fragmentSearchInvest;
    this.searchInvestList = searchInvestList;
    this.searchInvestLoading = searchInvestLoading;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done by hand after inflation; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInvestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check runs.
      NestedScrollableHost fragmentSearchInvest = (NestedScrollableHost) rootView;

      id = R.id.search_invest_list;
      RecyclerView searchInvestList = ViewBindings.findChildViewById(rootView, id);
      if (searchInvestList == null) {
        break missingId;
      }

      id = R.id.search_invest_loading;
      SkeletonLayout searchInvestLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchInvestLoading == null) {
        break missingId;
      }

      return new FragmentSearchInvestBinding((NestedScrollableHost) rootView, fragmentSearchInvest,
          searchInvestList, searchInvestLoading);
    }
    // id holds the lookup that failed; for example, if the list is found but the loading view is
    // not, the message names search_invest_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
