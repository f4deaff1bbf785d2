/*
 * Gives typed access to the main activity layout's views. inflate loads the layout without
 * attaching it, adds it to the parent only when asked, and then hands the root to bind. bind finds
 * the fragment container and the notice include by ID and wraps the notice in its own binding. It
 * either returns an object with every field filled or throws a NullPointerException naming the
 * first ID it could not find. The root is cast to CoordinatorLayout, so the layout's top element
 * must be one.
 */
package com.solveria.kxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveria.kxb.R;

import kx.feature.notice.databinding.LayoutNoticeBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * 普通通知
   */
  @NonNull
  public final LayoutNoticeBinding layoutNormalNotice;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LayoutNoticeBinding layoutNormalNotice) {
    this.rootView = rootView;
    this.container = container;
    this.layoutNormalNotice = layoutNormalNotice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here. Inflating with
      // attachToRoot false still lets a non-null parent supply layout params before the manual
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id holds the ID of
    // the latest lookup, so the message names the view that was missing.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_normal_notice;
      View layoutNormalNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalNotice == null) {
        break missingId;
      }
      // The notice view is bound by its own binding class, which checks its own required children
      // and can throw as well.
      LayoutNoticeBinding binding_layoutNormalNotice = LayoutNoticeBinding.bind(layoutNormalNotice);

      return new ActivityMainBinding((CoordinatorLayout) rootView, container,
          binding_layoutNormalNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
