/*
 * Binds the reverse-order layout: a toolbar, an events list, a bottom app bar and an action-list
 * RecyclerView under a NestedCoordinatorLayout root. inflate creates the view tree and passes it
 * to bind. bind looks up the four children in order and throws on the first that is absent, so a
 * returned binding always has all fields set.
 */
package kx.feature.order.databinding;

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

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentReverseOrderBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView actionLayout;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final RecyclerView events;

  /**
   * Same instance as rootView. bind fills it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentReverseOrder;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentReverseOrderBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView actionLayout, @NonNull BottomAppBar bottomAppBar,
      @NonNull RecyclerView events, @NonNull NestedCoordinatorLayout fragmentReverseOrder,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bottomAppBar = bottomAppBar;
    this.events = events;
    this.fragmentReverseOrder = fragmentReverseOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReverseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReverseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so that, when attachToParent is true, the root is added to parent
    // explicitly. With a null parent, that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reverse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReverseOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.action_layout;
      RecyclerView actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.events;
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      // The cast comes after the events lookup. A missing child among the first three is therefore
      // reported before a non-NestedCoordinatorLayout root throws ClassCastException.
      NestedCoordinatorLayout fragmentReverseOrder = (NestedCoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReverseOrderBinding((NestedCoordinatorLayout) rootView, actionLayout,
          bottomAppBar, events, fragmentReverseOrder, toolbar);
    }
    // Maps the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
