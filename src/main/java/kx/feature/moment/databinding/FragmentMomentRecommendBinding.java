/*
 * Collects the views of the recommend layout. inflate produces R.layout.fragment_moment_recommend,
 * attaches it to a parent only on request, and passes it to bind. bind takes the ConstraintLayout
 * root as fragmentMomentRecommend, then finds noAuth, recommendContent and recommendTabs in that
 * order. It stops at the first one missing and throws a NullPointerException naming its id.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kx.feature.moment.R;
import kx.ui.EmptyView;

public final class FragmentMomentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentMomentRecommend;

  @NonNull
  public final EmptyView noAuth;

  @NonNull
  public final ViewPager2 recommendContent;

  @NonNull
  public final TabLayout recommendTabs;

  /**
   * Only bind calls this, after checking that each view was found. rootView and
   * fragmentMomentRecommend receive the same object.
   */
  private FragmentMomentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMomentRecommend, @NonNull EmptyView noAuth,
      @NonNull ViewPager2 recommendContent, @NonNull TabLayout recommendTabs) {
    this.rootView = rootView;
    this.fragmentMomentRecommend = fragmentMomentRecommend;
    this.noAuth = noAuth;
    this.recommendContent = recommendContent;
    this.recommendTabs = recommendTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent. Attaching is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.fragment_moment_recommend, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentRecommendBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentMomentRecommend = (ConstraintLayout) rootView;

      id = R.id.no_auth;
      EmptyView noAuth = ViewBindings.findChildViewById(rootView, id);
      if (noAuth == null) {
        break missingId;
      }

      id = R.id.recommend_content;
      ViewPager2 recommendContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendContent == null) {
        break missingId;
      }

      // If noAuth and recommendContent are found but the tabs are absent, id stays
      // R.id.recommend_tabs and the error names that resource.
      id = R.id.recommend_tabs;
      TabLayout recommendTabs = ViewBindings.findChildViewById(rootView, id);
      if (recommendTabs == null) {
        break missingId;
      }

      return new FragmentMomentRecommendBinding((ConstraintLayout) rootView,
          fragmentMomentRecommend, noAuth, recommendContent, recommendTabs);
    }
    // getResourceName gives the readable package:type/name form of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
