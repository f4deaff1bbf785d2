/*
 * Wraps the not-found bank item layout, which has no child views to expose. bind therefore only
 * checks the root for null and casts it to ConstraintLayout, and both inflate overloads end there.
 */
package kx.bank.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kx.bank.picker.R;

public final class ItemNotFoundBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNotFoundBankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotFoundBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotFoundBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_found_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotFoundBankBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this explicit check still turns a null argument
    // into a NullPointerException with the message rootView, instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed, so any ConstraintLayout or subclass passes; other view types throw
    // ClassCastException.
    return new ItemNotFoundBankBinding((ConstraintLayout) rootView);
  }
}
