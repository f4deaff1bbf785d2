/*
 * Binds the fragment_chat_message_search layout, whose NestedCoordinatorLayout root contains a
 * RecyclerView result_message and a MaterialToolbar. inflate builds the view tree and passes it to
 * bind, which checks each child in a fixed order and returns a holder whose fields all point at
 * found views. The root is exposed twice, through getRoot and through the fragmentChatUserSearch
 * field, and both refer to the same object.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.chat.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentChatMessageSearchBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentChatUserSearch;

  @NonNull
  public final RecyclerView resultMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChatMessageSearchBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentChatUserSearch,
      @NonNull RecyclerView resultMessage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentChatUserSearch = fragmentChatUserSearch;
    this.resultMessage = resultMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView call below does the
    // attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessageSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // The root is itself this field, so it is cast rather than looked up. A root of another type
      // fails here with ClassCastException before any child is checked.
      NestedCoordinatorLayout fragmentChatUserSearch = (NestedCoordinatorLayout) rootView;

      id = R.id.result_message;
      // findChildViewById returns null when no descendant carries this id, and the labelled break
      // then skips straight to the error.
      RecyclerView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatMessageSearchBinding((NestedCoordinatorLayout) rootView,
          fragmentChatUserSearch, resultMessage, toolbar);
    }
    // id holds the lookup that failed. For example, if result_message is found but the toolbar is
    // not, id is R.id.toolbar, and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
