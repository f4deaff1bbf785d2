/*
 * Wraps the item_action layout, whose root is one MaterialButton with no child views to look up.
 * inflate builds the button and passes it to bind. bind only rejects null and casts.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemActionBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is caught here and rejected with a
    // message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a MaterialButton.
    return new ItemActionBinding((MaterialButton) rootView);
  }
}
