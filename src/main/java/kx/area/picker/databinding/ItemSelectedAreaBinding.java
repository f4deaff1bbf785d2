/*
 * Wraps the item_selected_area layout, whose root is a single Material Chip, so binding is a null
 * check plus a cast and getRoot returns the Chip. inflate inflates the layout without attaching
 * it, adds the view to the parent only when attachToParent is true, and then passes the view to
 * bind.
 */
package kx.area.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import kx.area.picker.R;

public final class ItemSelectedAreaBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemSelectedAreaBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedAreaBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Chip; a view of any other type throws ClassCastException on this cast.
    return new ItemSelectedAreaBinding((Chip) rootView);
  }
}
