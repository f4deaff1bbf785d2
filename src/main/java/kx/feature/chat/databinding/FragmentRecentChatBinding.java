/*
 * Binds the recent chats screen. inflate() builds R.layout.fragment_recent_chat and bind()
 * resolves four required children: toolbar, search bar text, recycler list and empty view. It
 * exposes them as public final fields and throws a NullPointerException naming the first one the
 * layout lacks. The list and the empty view are both always present in a built binding.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import kx.feature.chat.R;
import kx.ui.EmptyView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentRecentChatBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final RecyclerView recentChats;

  @NonNull
  public final EmptyView emptyLayout;

  private FragmentRecentChatBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView searchBar, @NonNull RecyclerView recentChats, @NonNull EmptyView emptyLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchBar = searchBar;
    this.recentChats = recentChats;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor laid out against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only when asked; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, in the order toolbar, search_bar, recent_chats,
    // empty_layout. On a miss the break skips the return with id still set, so only the first
    // absent view is named. For example, a layout missing only empty_layout reports empty_layout
    // after the first three succeed.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.recent_chats;
      RecyclerView recentChats = ViewBindings.findChildViewById(rootView, id);
      if (recentChats == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedCoordinatorLayout.
      return new FragmentRecentChatBinding((NestedCoordinatorLayout) rootView, toolbar, searchBar, recentChats, emptyLayout);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
