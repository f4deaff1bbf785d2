/*
 * Binds the fragment_quick_reply layout: a NestedCoordinatorLayout root with a MaterialButton
 * action, a BottomAppBar, a RecyclerView list and a MaterialToolbar. inflate builds the tree and
 * hands it to bind, which works through the children in a fixed order. bind either returns a
 * holder with every field non-null or throws NullPointerException naming the first missing id.
 * getRoot and fragmentQuickReply refer to the same view.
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
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import kx.feature.chat.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentQuickReplyBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final NestedCoordinatorLayout fragmentQuickReply;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentQuickReplyBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull BottomAppBar bottomBar,
      @NonNull NestedCoordinatorLayout fragmentQuickReply, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.bottomBar = bottomBar;
    this.fragmentQuickReply = fragmentQuickReply;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The addView below attaches on
    // request and requires a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.action;
      // action and bottom_bar are looked up before the root cast, so a layout missing either one
      // reports that id rather than a wrong root type.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is the fragmentQuickReply field. Unlike the other lookups, this cast sits between
      // the bottom_bar and list checks, and a wrong root type throws ClassCastException at this
      // point.
      NestedCoordinatorLayout fragmentQuickReply = (NestedCoordinatorLayout) rootView;

      id = R.id.list;
      // findChildViewById searches only below the root; null means no descendant has the list id.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentQuickReplyBinding((NestedCoordinatorLayout) rootView, action, bottomBar,
          fragmentQuickReply, list, toolbar);
    }
    // id is the lookup that returned null. For example, with action, bottom_bar and list found but
    // no toolbar, the message names R.id.toolbar; with action missing, nothing else is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
