/*
 * Wraps the item_search_chat_history_more layout, whose root is itself a TextView with no children
 * looked up. bind only rejects a null view and casts it, so the binding is a typed handle on that
 * single text view.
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

public final class ItemSearchChatHistoryMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchChatHistoryMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, provides layout params for the root; addView on it runs only if
   * attachToParent is true.
   */
  @NonNull
  public static ItemSearchChatHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_chat_history_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChatHistoryMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchChatHistoryMoreBinding((TextView) rootView);
  }
}
