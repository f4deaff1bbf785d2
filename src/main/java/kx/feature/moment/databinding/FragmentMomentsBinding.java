/*
 * Collects the views of the moments layout. inflate creates R.layout.fragment_moments, and bind
 * maps its NestedCoordinatorLayout root plus the pager and tabs found by id into final fields. If
 * pager or tabs is missing, bind throws a NullPointerException naming that id, with pager checked
 * first.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kx.feature.moment.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMomentsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentMoments;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, and bind is the only caller. It passes the root twice, as rootView and as
   * fragmentMoments.
   */
  private FragmentMomentsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentMoments, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.fragmentMoments = fragmentMoments;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root for bind. The parent, if any, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_moments, parent, false);
    // Setting attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root serves as this view directly, and a root of a different class fails the cast with
      // ClassCastException.
      NestedCoordinatorLayout fragmentMoments = (NestedCoordinatorLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only once pager has been found. If tabs is missing, id is R.id.tabs when the block
      // is left.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentMomentsBinding((NestedCoordinatorLayout) rootView, fragmentMoments, pager,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
