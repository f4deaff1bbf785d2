/*
 * Holds the views of the fragment_aftermarket_host layout: a NestedCoordinatorLayout root with a
 * toolbar, a TabLayout and a ViewPager2. Both inflate overloads end in bind, which casts the root,
 * looks up the three children and builds the binding, or throws naming the first child not found.
 * fragmentAfterSaleBuyer and getRoot give back the same root object.
 */
package kx.feature.order.databinding;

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

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentAftermarketHostBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * The root view under a second name; bind never looks it up, so it cannot go missing.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentAfterSaleBuyer;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAftermarketHostBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentAfterSaleBuyer, @NonNull ViewPager2 mainPager,
      @NonNull TabLayout mainTabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentAfterSaleBuyer = fragmentAfterSaleBuyer;
    this.mainPager = mainPager;
    this.mainTabs = mainTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAftermarketHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only lends layout params, then adds the root
   * by hand when asked; a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentAftermarketHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aftermarket_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAftermarketHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a NestedCoordinatorLayout fails
      // with ClassCastException even if main_pager, main_tabs and toolbar are all present; id is
      // still unset here, which is allowed because no break comes before the first assignment.
      NestedCoordinatorLayout fragmentAfterSaleBuyer = (NestedCoordinatorLayout) rootView;

      // The pager and tabs are only stored; nothing in this class links them to each other.
      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tabs;
      TabLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAftermarketHostBinding((NestedCoordinatorLayout) rootView,
          fragmentAfterSaleBuyer, mainPager, mainTabs, toolbar);
    }
    // id holds the first id not found, since a break is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
