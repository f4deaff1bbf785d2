/*
 * Binds the fragment_chat_user_search layout: a NestedCoordinatorLayout root holding a
 * RecyclerView result_user and a MaterialToolbar. inflate builds the tree and passes it to bind,
 * which looks up the two children in order and builds the holder only when both exist. Otherwise
 * bind throws NullPointerException naming the missing id. The root is returned by getRoot and also
 * stored as fragmentChatUserSearch.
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

public final class FragmentChatUserSearchBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentChatUserSearch;

  @NonNull
  public final RecyclerView resultUser;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChatUserSearchBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentChatUserSearch,
      @NonNull RecyclerView resultUser, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentChatUserSearch = fragmentChatUserSearch;
    this.resultUser = resultUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens in addView below, so
    // attachToParent set to true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_chat_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatUserSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches its children, so it is cast
      // instead. A root that is not a NestedCoordinatorLayout throws ClassCastException.
      NestedCoordinatorLayout fragmentChatUserSearch = (NestedCoordinatorLayout) rootView;

      id = R.id.result_user;
      // A null here means no view below the root has result_user, and the break skips the toolbar
      // lookup.
      RecyclerView resultUser = ViewBindings.findChildViewById(rootView, id);
      if (resultUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatUserSearchBinding((NestedCoordinatorLayout) rootView,
          fragmentChatUserSearch, resultUser, toolbar);
    }
    // id names the lookup that failed. For example, with result_user present and the toolbar
    // absent, id is R.id.toolbar and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
