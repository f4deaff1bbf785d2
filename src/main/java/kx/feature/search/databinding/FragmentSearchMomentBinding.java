/*
 * Holds typed references to the fragment_search_moment layout, whose root is a
 * NestedScrollableHost containing a RecyclerView list and a SkeletonLayout for the loading state.
 * inflate creates the layout and hands its root to bind. bind casts the root, then looks up the
 * list and the loading view by ID in that order. It returns a binding only when both are present,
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

public final class FragmentSearchMomentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup, so it is
   * exposed under two names.
   */
  @NonNull
  public final NestedScrollableHost fragmentSearchMoment;

  @NonNull
  public final RecyclerView searchMomentList;

  @NonNull
  public final SkeletonLayout searchMomentLoading;

  /**
   * Private, so instances are created only by bind once both children have been found.
   */
  private FragmentSearchMomentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentSearchMoment, @NonNull RecyclerView searchMomentList,
      @NonNull SkeletonLayout searchMomentLoading) {
    this.rootView = rootView;
    this.fragmentSearchMoment = fragmentSearchMoment;
    this.searchMomentList = searchMomentList;
    this.searchMomentLoading = searchMomentLoading;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMomentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      NestedScrollableHost fragmentSearchMoment = (NestedScrollableHost) rootView;

      id = R.id.search_moment_list;
      RecyclerView searchMomentList = ViewBindings.findChildViewById(rootView, id);
      if (searchMomentList == null) {
        break missingId;
      }

      id = R.id.search_moment_loading;
      SkeletonLayout searchMomentLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchMomentLoading == null) {
        break missingId;
      }

      return new FragmentSearchMomentBinding((NestedScrollableHost) rootView, fragmentSearchMoment,
          searchMomentList, searchMomentLoading);
    }
    // id names the failed lookup; for example, if the list is found but the loading view is not,
    // the message names search_moment_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
