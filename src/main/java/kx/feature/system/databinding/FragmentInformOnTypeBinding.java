/*
 * View binding for the fragment_inform_on_type layout, holding the action button, bottom app bar,
 * reason chip group and toolbar. inflate always inflates detached, optionally adds the root to a
 * parent, and then calls bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package kx.feature.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import kx.feature.system.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInformOnTypeBinding implements ViewBinding {
  /**
   * Root of the layout, stored with the type that bind casts to so that getRoot needs no cast.
   */
  private final NestedCoordinatorLayout rootView;

  public final MaterialButton action;

  public final BottomAppBar bottomBar;

  /**
   * ChipGroup found by the reason id. It is required like the other views, so bind fails when the
   * layout has no such id.
   */
  public final ChipGroup reason;

  public final MaterialToolbar toolbar;

  private FragmentInformOnTypeBinding(NestedCoordinatorLayout rootView,
      MaterialButton action, BottomAppBar bottomBar,
      ChipGroup reason, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.bottomBar = bottomBar;
    this.reason = reason;
    this.toolbar = toolbar;
  }

  @Override
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentInformOnTypeBinding inflate(LayoutInflater inflater) {
    // Overload with no parent, so the new view tree stays unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentInformOnTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself and can be passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_inform_on_type, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInformOnTypeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Every lookup first stores its id, so a break leaves id naming the view that was not found.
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

      // Example: if bottom_bar exists but reason does not, the block exits here with id set to
      // R.id.reason.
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

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // NestedCoordinatorLayout, otherwise ClassCastException is thrown.
      return new FragmentInformOnTypeBinding((NestedCoordinatorLayout) rootView, action, bottomBar,
          reason, toolbar);
    }
    // Reached only by a break. The resource name of the id that failed is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
