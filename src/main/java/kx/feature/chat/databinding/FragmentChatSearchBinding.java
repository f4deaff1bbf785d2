/*
 * Binds the fragment_chat_search layout: a NestedCoordinatorLayout root with a TextInputLayout, a
 * RecyclerView for results, a TextInputEditText and a MaterialToolbar. Both inflate overloads
 * inflate fragment_chat_search and delegate to bind. bind resolves the four children in order and
 * either returns a holder with every field set or throws NullPointerException naming the first
 * absent id. The root is reachable both through getRoot and through fragmentChatSearch.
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

public final class FragmentChatSearchBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentChatSearch;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChatSearchBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentChatSearch,
      @NonNull TextInputLayout searchLayout, @NonNull RecyclerView searchResult,
      @NonNull TextInputEditText searchText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentChatSearch = fragmentChatSearch;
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
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so the layout params match
    // the parent while attaching stays under the explicit addView. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // Because the root view is the field itself, a cast takes the place of a child lookup, and a
      // root that is not a NestedCoordinatorLayout throws ClassCastException here.
      NestedCoordinatorLayout fragmentChatSearch = (NestedCoordinatorLayout) rootView;

      id = R.id.search_layout;
      // Lookups run in the order search_layout, search_result, search_text, toolbar, and the first
      // null one ends the block.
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
      // search_text is checked separately from search_layout, so the text field must carry its own
      // id somewhere below the root.
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatSearchBinding((NestedCoordinatorLayout) rootView, fragmentChatSearch,
          searchLayout, searchResult, searchText, toolbar);
    }
    // Only reachable through a break, so id is the lookup that returned null. For example, if the
    // first three views are found but the toolbar is not, the message names R.id.toolbar's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
