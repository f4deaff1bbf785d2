/*
 * Wraps the item_check_title layout, whose root is a single TextView, so bind only checks the root
 * for null, casts it and stores it, and getRoot hands back that TextView.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.feature.mine.R;

public final class ItemCheckTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCheckTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView gets no container layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below unnoticed, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView or subclass, else ClassCastException.
    return new ItemCheckTitleBinding((TextView) rootView);
  }
}
