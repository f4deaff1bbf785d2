/*
 * Exposes the share-target recommendation screen, R.layout.fragment_share_target_recommend, as six
 * final child references under a NestedCoordinatorLayout root. Every path to an instance goes
 * through bind: inflate creates the tree and passes it on, and the constructor is private. bind
 * walks the ids in a fixed order and stops at the first one it cannot find, so a returned binding
 * never holds a null child.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.share.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentShareTargetRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView recentSessions;

  @NonNull
  public final TextView recentSessionsTitle;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Here the search id resolves to a CardView. The lookup is done within this tree, so the same id
   * name can carry a different view class in another layout.
   */
  @NonNull
  public final CardView search;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentShareTargetRecommendBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView recentSessions,
      @NonNull TextView recentSessionsTitle, @NonNull RecyclerView recommendList,
      @NonNull CardView search, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recentSessions = recentSessions;
    this.recentSessionsTitle = recentSessionsTitle;
    this.recommendList = recommendList;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTargetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTargetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root comes back unattached. When attachToParent is true,
    // it is added to the parent explicitly, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_share_target_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTargetRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup assigns id first, so whichever check breaks out leaves id pointing at the absent
    // view.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recent_sessions;
      RecyclerView recentSessions = ViewBindings.findChildViewById(rootView, id);
      if (recentSessions == null) {
        break missingId;
      }

      id = R.id.recent_sessions_title;
      TextView recentSessionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSessionsTitle == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      // The value is assigned to a CardView local, so a different view class under this id throws
      // ClassCastException here.
      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six children were found. The root must be a NestedCoordinatorLayout, or the cast
      // throws ClassCastException.
      return new FragmentShareTargetRecommendBinding((NestedCoordinatorLayout) rootView,
          headerLayout, recentSessions, recentSessionsTitle, recommendList, search, toolbar);
    }
    // For example, if header_layout and recent_sessions both exist but recent_sessions_title does
    // not, the message ends in "id/recent_sessions_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
