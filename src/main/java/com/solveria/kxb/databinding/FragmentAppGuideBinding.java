/*
 * Gives typed access to the app guide screen: a ViewPager2 of steps and a LinearLayout for the
 * indicator. inflate loads the layout, attaches it to the parent only when asked, and passes the
 * root to bind. bind finds indicator then steps, and returns the binding only if both exist.
 * Otherwise it throws a NullPointerException with the missing view's resource name. The root must
 * be a CoordinatorLayout for the final cast.
 */
package com.solveria.kxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solveria.kxb.R;

public final class FragmentAppGuideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 steps;

  private FragmentAppGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout indicator, @NonNull ViewPager2 steps) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.steps = steps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_guide, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideBinding bind(@NonNull View rootView) {
    int id;
    // If indicator is missing, steps is never searched for and the message names indicator.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.steps;
      ViewPager2 steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentAppGuideBinding((CoordinatorLayout) rootView, indicator, steps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
