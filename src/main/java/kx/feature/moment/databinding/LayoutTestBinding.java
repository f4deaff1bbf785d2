/*
 * Exposes the layout_test layout, whose root is a FrameLayout, through getRoot. Both inflate
 * overloads end in bind, which rejects a null root and casts it to FrameLayout; the one-argument
 * form has no parent and never attaches.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import kx.feature.moment.R;

public final class LayoutTestBinding implements ViewBinding {
  private final FrameLayout rootView;

  private LayoutTestBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params
    // without adding it; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTestBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTestBinding((FrameLayout) rootView);
  }
}
