/*
 * Binds the fragment_chat_user_message_search layout to typed fields: the NestedCoordinatorLayout
 * root, a TextInputLayout, a RecyclerView for results, a TextInputEditText and a MaterialToolbar.
 * The inflate overloads produce the view tree and pass it to bind. bind casts the root, resolves
 * the four children in a fixed order, and either returns a holder with every field non-null or
 * throws NullPointerException naming the first missing id. getRoot and
 * fragmentChatUserMessageSearch hold the same view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.chat.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentChatUserMessageSearchBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentChatUserMessageSearch;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChatUserMessageSearchBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentChatUserMessageSearch,
      @NonNull TextInputLayout searchLayout, @NonNull RecyclerView searchResult,
      @NonNull TextInputEditText searchText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentChatUserMessageSearch = fragmentChatUserMessageSearch;
    this.searchLayout = searchLayout;
    this.searchResult = searchResult;
    this.searchText = searchText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatUserMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatUserMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater size the root's layout params for
    // that parent. The explicit addView then attaches it, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_user_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatUserMessageSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // The root is the field, so it is obtained by cast instead of a child search, and a
      // mismatched root type throws ClassCastException before any lookup.
      NestedCoordinatorLayout fragmentChatUserMessageSearch = (NestedCoordinatorLayout) rootView;

      id = R.id.search_layout;
      // findChildViewById only inspects descendants; a null result jumps past the constructor to
      // the exception below.
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_result;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last, so it is reported only when the three search views before it
      // were all found.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatUserMessageSearchBinding((NestedCoordinatorLayout) rootView,
          fragmentChatUserMessageSearch, searchLayout, searchResult, searchText, toolbar);
    }
    // id keeps the failed lookup. For example, if search_layout and search_result exist but
    // search_text does not, the message names R.id.search_text and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
