/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that root and
 * returns it from getRoot. Both inflate overloads inflate the layout, attach it to the parent only
 * on request, and pass it to bind.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.feature.chat.R;

public final class ItemSearchInputEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchInputEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInputEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInputEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_input_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInputEmptyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would reach the cast and constructor and fail later, without
    // the rootView message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a TextView.
    return new ItemSearchInputEmptyBinding((TextView) rootView);
  }
}
