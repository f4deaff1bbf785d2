/*
 * Binds the footprint screen, a NestedCoordinatorLayout holding a footprint RecyclerView, a
 * TabLayout and a toolbar. inflate builds the tree from fragment_foot_print, and bind resolves the
 * three views by id, so any instance that exists has all three.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentFootPrintBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView footprint;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFootPrintBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView footprint, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.footprint = footprint;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootPrintBinding bind(@NonNull View rootView) {
    int id;
    // Checks footprint, tabs and toolbar in that order. Because id is reassigned before each
    // search, the value it holds after a break is that of the first absent view.
    missingId: {
      id = R.id.footprint;
      RecyclerView footprint = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (footprint == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // NestedCoordinatorLayout.
      return new FragmentFootPrintBinding((NestedCoordinatorLayout) rootView, footprint, tabs,
          toolbar);
    }
    // Looks up the resource name for the message; for example, an absent tabs view yields a
    // message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
