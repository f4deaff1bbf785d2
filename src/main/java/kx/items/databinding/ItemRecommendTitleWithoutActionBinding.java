/*
 * Wraps the item_recommend_title_without_action layout, whose root is one TextView exposed through
 * getRoot, with no further fields. Both inflate paths end in bind, which checks for null and
 * casts.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.items.R;

public final class ItemRecommendTitleWithoutActionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRecommendTitleWithoutActionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTitleWithoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTitleWithoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_title_without_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTitleWithoutActionBinding bind(@NonNull View rootView) {
    // The layout has no children to look up, so this is the only check bind can make; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView makes this cast throw ClassCastException.
    return new ItemRecommendTitleWithoutActionBinding((TextView) rootView);
  }
}
