/*
 * Wraps the item_action_primary layout, whose only view is a MaterialButton root. inflate inflates
 * it and then hands it to bind. bind rejects null and casts, with no id lookups because there are
 * no children.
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

public final class ItemActionPrimaryBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemActionPrimaryBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the button parent-derived layout params without attaching
    // it; addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_action_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionPrimaryBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so this explicit check turns it into
    // an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a MaterialButton makes this cast throw ClassCastException.
    return new ItemActionPrimaryBinding((MaterialButton) rootView);
  }
}
