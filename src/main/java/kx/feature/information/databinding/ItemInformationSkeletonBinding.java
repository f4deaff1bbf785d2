/*
 * Wraps the item_information_skeleton layout, whose only exposed view is its ConstraintLayout
 * root. No child is looked up, so bind just checks the root for null and casts it.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kx.feature.information.R;

public final class ItemInformationSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInformationSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so that bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_information_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationSkeletonBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout succeeds, so without this check a null root would be
    // stored. The check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInformationSkeletonBinding((ConstraintLayout) rootView);
  }
}
