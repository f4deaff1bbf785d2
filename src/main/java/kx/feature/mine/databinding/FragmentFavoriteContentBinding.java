/*
 * Binds the favorite-content page, whose NestedScrollableHost root contains a SkeletonLayout for
 * the loading state and a RecyclerView for results. The root also serves as the public field
 * fragmentFavoriteContent, so getRoot and that field return the same view. inflate reads
 * fragment_favorite_content, and bind resolves the two children by id or throws.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentFavoriteContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * Refers to the same view as rootView; bind assigns both from its one root argument.
   */
  @NonNull
  public final NestedScrollableHost fragmentFavoriteContent;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView searchResultList;

  private FragmentFavoriteContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentFavoriteContent, @NonNull SkeletonLayout loading,
      @NonNull RecyclerView searchResultList) {
    this.rootView = rootView;
    this.fragmentFavoriteContent = fragmentFavoriteContent;
    this.loading = loading;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; addView attaches the root when that is
    // requested.
    View root = inflater.inflate(R.layout.fragment_favorite_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteContentBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup, so a root that is not a NestedScrollableHost fails
    // with ClassCastException before any absent child can be reported.
    NestedScrollableHost fragmentFavoriteContent = (NestedScrollableHost) rootView;
    int id;
    // loading is checked before search_result_list, so if both are absent the exception names
    // loading.
    missingId: {
      id = R.id.loading;
      SkeletonLayout loading = (SkeletonLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      return new FragmentFavoriteContentBinding((NestedScrollableHost) rootView,
          fragmentFavoriteContent, loading, searchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
