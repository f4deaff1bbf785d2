/*
 * Binds the fragment_channel_business layout. It exposes a ViewPager2, a TabLayout and a
 * MaterialToolbar under a CoordinatorLayout root. inflate creates the tree and hands it to bind.
 * bind requires content, tabs and toolbar in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kx.feature.merchant.R;

/**
 * A view binding class for the layout file R.layout.fragment_channel_business.
 */
public final class FragmentChannelBusinessBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, this root is a plain CoordinatorLayout, and bind casts to
   * exactly that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChannelBusinessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 content, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets fitting layout params; attaching waits on the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_channel_business, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so breaking out leaves the failing ID
    // available. If content exists but tabs does not, the message names tabs and toolbar is never
    // checked.
    missingId: {
      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The cast throws a ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new FragmentChannelBusinessBinding((CoordinatorLayout) rootView, content, tabs,
          toolbar);
    }
    // Only reachable by a break. It converts the stored numeric ID to its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
