/*
 * Binds the fragment_inform_on_type layout: an action button, a BottomAppBar, a ChipGroup named
 * reason, and a toolbar, under a NestedCoordinatorLayout root. inflate inflates the layout and
 * forwards the root to bind. bind resolves the four ids in order and either returns a binding
 * holding all of them or throws NullPointerException naming the first absent view.
 */
package kx.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import kx.system.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInformOnTypeBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final ChipGroup reason;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates bindings, and only once all four views have been found.
   */
  private FragmentInformOnTypeBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull BottomAppBar bottomBar, @NonNull ChipGroup reason,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.bottomBar = bottomBar;
    this.reason = reason;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformOnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent only when attachToParent is true. A null
   * parent with true throws at addView.
   */
  @NonNull
  public static FragmentInformOnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inform_on_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformOnTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order is action, bottom_bar, reason, toolbar. If both reason and toolbar are missing,
    // the exception names reason, because the search stops at the first failure.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.reason;
      ChipGroup reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a NestedCoordinatorLayout.
      return new FragmentInformOnTypeBinding((NestedCoordinatorLayout) rootView, action, bottomBar,
          reason, toolbar);
    }
    // Converts the id of the failed lookup into its resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
