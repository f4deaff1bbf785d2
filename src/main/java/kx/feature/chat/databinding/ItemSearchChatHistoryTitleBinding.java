/*
 * Wraps the item_search_chat_history_title layout, a lone TextView root with no child lookups.
 * Both inflate routes end in bind, which checks the view for null and casts it to TextView before
 * storing it.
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

public final class ItemSearchChatHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchChatHistoryTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_chat_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView for a null view, and ClassCastException
   * if the root is not a TextView.
   */
  @NonNull
  public static ItemSearchChatHistoryTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchChatHistoryTitleBinding((TextView) rootView);
  }
}
