/*
 * Binds the follow screen: a follows list, an empty-state view, a recommendation section (title,
 * list and a more button) and a toolbar, all under a NestedCoordinatorLayout. inflate reads
 * fragment_follow and passes its root to bind. bind resolves the six views by id in a fixed order
 * and builds the binding only when all are found. The binding sets no visibility or content
 * itself; it only exposes the views.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.EmptyView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView follows;

  @NonNull
  public final MaterialButton moreRecommend;

  /**
   * This RecyclerView is separate from follows; the two share a type, so only the id tells them
   * apart during lookup.
   */
  @NonNull
  public final RecyclerView recommend;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFollowBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull RecyclerView follows,
      @NonNull MaterialButton moreRecommend, @NonNull RecyclerView recommend,
      @NonNull TextView recommendTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.follows = follows;
    this.moreRecommend = moreRecommend;
    this.recommend = recommend;
    this.recommendTitle = recommendTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can take layout parameters from parent. addView
    // attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    // Order is empty_layout, follows, more_recommend, recommend, recommend_title, toolbar. Each id
    // is stored before its search, so after a break the first absent one is reported; for example,
    // recommend is named rather than recommend_title if both are absent.
    missingId: {
      id = R.id.empty_layout;
      EmptyView emptyLayout = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.follows;
      RecyclerView follows = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (follows == null) {
        break missingId;
      }

      id = R.id.more_recommend;
      MaterialButton moreRecommend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreRecommend == null) {
        break missingId;
      }

      id = R.id.recommend;
      RecyclerView recommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFollowBinding((NestedCoordinatorLayout) rootView, emptyLayout, follows,
          moreRecommend, recommend, recommendTitle, toolbar);
    }
    // Using the resource name lets the NullPointerException identify the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
