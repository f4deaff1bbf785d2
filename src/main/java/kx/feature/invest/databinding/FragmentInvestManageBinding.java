/*
 * Gives typed access to the fragment_invest_manage layout: a NestedCoordinatorLayout root holding
 * a ViewPager2, a TabLayout and a toolbar. inflate inflates the layout and passes it to bind,
 * which finds the three children in a fixed order and fails on the first one missing. An instance
 * exists only when all three were found, and its fields never change.
 */
package kx.feature.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kx.feature.invest.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInvestManageBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvestManageBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; if attachToParent is true it is added below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_invest_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup so the code after the block can report exactly which
    // view was missing.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when pager, tabs and toolbar were all found; the cast throws
      // ClassCastException if the root is not a NestedCoordinatorLayout.
      return new FragmentInvestManageBinding((NestedCoordinatorLayout) rootView, pager, tabs,
          toolbar);
    }
    // Only the first missing view is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
