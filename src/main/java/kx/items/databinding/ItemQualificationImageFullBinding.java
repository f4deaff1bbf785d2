/*
 * Wraps the item_qualification_image_full layout, whose root is a single ImageView returned by
 * getRoot; there are no child fields. Both inflate methods pass the new root to bind, which only
 * guards against null and casts.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.items.R;

public final class ItemQualificationImageFullBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemQualificationImageFullBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens below when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_qualification_image_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationImageFullBinding bind(@NonNull View rootView) {
    // With no lookups to follow, this null check and the cast to ImageView are the only
    // validation; any other root type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQualificationImageFullBinding((ImageView) rootView);
  }
}
