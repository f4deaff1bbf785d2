/*
 * Binds the product picker screen: an AppBarLayout, a TabLayout, a MaterialToolbar and a
 * ViewPager2 under a NestedCoordinatorLayout root. bind resolves appbar, pagers, tabs and toolbar
 * by id in that order, throwing NullPointerException that names the first missing one, and reuses
 * the root as fragmentMineProductPicker without a lookup. Both inflate overloads end in bind, and
 * the binding's fields stay fixed once it is built.
 */
package kx.category.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kx.category.picker.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMineProductPickerBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object that getRoot returns, exposed under a second name with the same type.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentMineProductPicker;

  /**
   * The binding holds pagers and tabs as independent references and does nothing to connect them.
   */
  @NonNull
  public final ViewPager2 pagers;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMineProductPickerBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedCoordinatorLayout fragmentMineProductPicker,
      @NonNull ViewPager2 pagers, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentMineProductPicker = fragmentMineProductPicker;
    this.pagers = pagers;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineProductPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineProductPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; bind receives the unattached root.
    View root = inflater.inflate(R.layout.fragment_mine_product_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineProductPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // A cast with no lookup, so it cannot trigger the missing-view error; a wrong root class
      // throws ClassCastException. Because this cast comes after the appbar lookup, a missing
      // appbar is reported first.
      NestedCoordinatorLayout fragmentMineProductPicker = (NestedCoordinatorLayout) rootView;

      // pagers is checked before tabs and toolbar, so a layout missing all three names pagers in
      // the exception.
      id = R.id.pagers;
      ViewPager2 pagers = ViewBindings.findChildViewById(rootView, id);
      if (pagers == null) {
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

      // Reached only when all four lookups succeeded; the root is passed both as rootView and as
      // fragmentMineProductPicker.
      return new FragmentMineProductPickerBinding((NestedCoordinatorLayout) rootView, appbar,
          fragmentMineProductPicker, pagers, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
