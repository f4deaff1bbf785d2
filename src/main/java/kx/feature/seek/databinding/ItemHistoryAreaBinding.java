/*
 * Wraps the item_history_area layout, whose root is itself a material Chip. There are no child
 * lookups: bind checks the root for null, casts it to Chip and stores it, so getRoot hands back
 * the chip directly.
 */
package kx.feature.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import kx.feature.seek.R;

public final class ItemHistoryAreaBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemHistoryAreaBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against parent with attach set to false so the chip gets parent's layout params; it
   * is added here only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemHistoryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a Chip, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemHistoryAreaBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView" before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHistoryAreaBinding((Chip) rootView);
  }
}
