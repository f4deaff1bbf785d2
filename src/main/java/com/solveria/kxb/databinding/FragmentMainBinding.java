/*
 * Gives typed access to the main fragment layout, whose root is a NestedCoordinatorLayout. inflate
 * loads the layout, optionally attaches it to the parent, and passes the root to bind. bind
 * requires bottom_navigation, create_action and home_container, throwing a NullPointerException
 * that names the first one missing. bottom_navigation_layout and main_bottom_bar are looked up
 * too, but are stored as null when absent instead of stopping the bind. Callers must null-check
 * those two fields before use.
 */
package com.solveria.kxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solveria.kxb.R;

import kx.ui.NestedCoordinatorLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @Nullable
  public final MaterialCardView bottomNavigationLayout;

  /**
   * 添加
   */
  @NonNull
  public final MaterialButton createAction;

  @NonNull
  public final FragmentContainerView homeContainer;

  /**
   * 底部
   */
  @Nullable
  public final ConstraintLayout mainBottomBar;

  /**
   * Accepts null only for bottomNavigationLayout and mainBottomBar; the other views arrive
   * non-null from bind.
   */
  private FragmentMainBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @Nullable MaterialCardView bottomNavigationLayout, @NonNull MaterialButton createAction,
      @NonNull FragmentContainerView homeContainer, @Nullable ConstraintLayout mainBottomBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.createAction = createAction;
    this.homeContainer = homeContainer;
    this.mainBottomBar = mainBottomBar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The optional lookups pass their IDs directly rather than through id. So they neither end the
    // block on null nor change which ID an error reports.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      MaterialCardView bottomNavigationLayout = ViewBindings.findChildViewById(rootView,
          R.id.bottom_navigation_layout);

      id = R.id.create_action;
      MaterialButton createAction = ViewBindings.findChildViewById(rootView, id);
      if (createAction == null) {
        break missingId;
      }

      id = R.id.home_container;
      FragmentContainerView homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ConstraintLayout mainBottomBar = ViewBindings.findChildViewById(rootView, R.id.main_bottom_bar);

      // The root must be a NestedCoordinatorLayout for this cast; otherwise a ClassCastException
      // is thrown instead of the missing-ID error.
      return new FragmentMainBinding((NestedCoordinatorLayout) rootView, bottomNavigation,
          bottomNavigationLayout, createAction, homeContainer, mainBottomBar);
    }
    // Only the three required lookups can lead here; a missing optional view never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
