/*
 * Wraps the item_area_index layout, whose root is a lone TextView, so binding needs no id lookups
 * and getRoot returns that same view. inflate never lets the inflater attach the view; attaching
 * is done by hand only when attachToParent is true, and that case needs a non-null parent.
 */
package kx.area.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.area.picker.R;

public final class ItemAreaIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAreaIndexBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaIndexBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root makes this cast throw ClassCastException.
    return new ItemAreaIndexBinding((TextView) rootView);
  }
}
