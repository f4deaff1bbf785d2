/*
 * Binds the favorites screen to typed fields: a ViewPager2 of pages, a TabLayout, a filter button
 * and a toolbar under a NestedCoordinatorLayout root. inflate creates the tree from
 * fragment_favorite, and bind resolves the four views by id. The binding is built only after all
 * four are found, and it sets no content or links between the views itself.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 favorites;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFavoriteBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ViewPager2 favorites, @NonNull MaterialButton filter, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.favorites = favorites;
    this.filter = filter;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent, if given, only shapes layout parameters.
    // addView attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is favorites, filter, tabs, toolbar. The id written just before each search is
    // what the exception reports after a break, so only the first absent view is named.
    missingId: {
      id = R.id.favorites;
      ViewPager2 favorites = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.filter;
      MaterialButton filter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views are non-null here. The root is cast to NestedCoordinatorLayout, which fails
      // with ClassCastException if the layout root has another type.
      return new FragmentFavoriteBinding((NestedCoordinatorLayout) rootView, favorites, filter, tabs,
          toolbar);
    }
    // The message names the resource; for example, a layout with no tabs view reports the tabs id
    // by name, not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
