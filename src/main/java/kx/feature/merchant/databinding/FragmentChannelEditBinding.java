/*
 * Binds the fragment_channel_edit layout. It exposes an action button, two RecyclerViews named
 * candidate and preview, and a title TextView. The inflate overloads produce a view tree and defer
 * to bind. bind accepts the tree only if every required child is found, in the order action,
 * candidate, preview, title. Otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file R.layout.fragment_channel_edit.
 */
public final class FragmentChannelEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind, so a layout whose root is
   * another class cannot produce a binding.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final RecyclerView candidate;

  @NonNull
  public final RecyclerView preview;

  @NonNull
  public final TextView title;

  private FragmentChannelEditBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull RecyclerView candidate,
      @NonNull RecyclerView preview, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.candidate = candidate;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but false for attachment; the caller's flag
    // decides attachment next.
    View root = inflater.inflate(R.layout.fragment_channel_edit, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelEditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Any break exits with that ID still stored; e.g. a missing
    // candidate leaves id as R.id.candidate, and preview and title go unchecked.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.candidate;
      RecyclerView candidate = ViewBindings.findChildViewById(rootView, id);
      if (candidate == null) {
        break missingId;
      }

      id = R.id.preview;
      // candidate and preview share the RecyclerView type, so only their distinct IDs keep them
      // apart; swapping the IDs would silently swap the fields.
      RecyclerView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four views are found. The root must be a NestedCoordinatorLayout,
      // or the cast throws a ClassCastException.
      return new FragmentChannelEditBinding((NestedCoordinatorLayout) rootView, action, candidate,
          preview, title);
    }
    // Only entered through a break. getResourceName turns the remembered ID into text so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
