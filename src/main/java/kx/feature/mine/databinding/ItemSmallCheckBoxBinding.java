/*
 * Wraps the item_small_check_box layout, whose root is a single CheckBox, so bind only null-checks
 * and casts the root and getRoot returns that check box.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.feature.mine.R;

public final class ItemSmallCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemSmallCheckBoxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the check box gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallCheckBoxBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a CheckBox or subclass, else ClassCastException.
    return new ItemSmallCheckBoxBinding((CheckBox) rootView);
  }
}
