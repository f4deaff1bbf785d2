/*
 * Wraps the views of the fragment_information layout in typed, non-null fields, so callers reach
 * the toolbar, tab strip and pager without repeated lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind casts the root, looks up each required child by id, and
 * calls the private constructor only after every lookup succeeds. A missing child ends binding
 * with a NullPointerException that names its id, so a returned instance has every field set.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kx.feature.information.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the name of the layout's root id.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentInformation;

  @NonNull
  public final ViewPager2 informationPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInformationBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentInformation,
      @NonNull ViewPager2 informationPager, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentInformation = fragmentInformation;
    this.informationPager = informationPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the call returns
    // the layout's own root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root of another type throws ClassCastException
    // before the missing-id check.
    NestedCoordinatorLayout fragmentInformation = (NestedCoordinatorLayout) rootView;

    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.information_pager;
      ViewPager2 informationPager = ViewBindings.findChildViewById(rootView, id);
      if (informationPager == null) {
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

      return new FragmentInformationBinding((NestedCoordinatorLayout) rootView,
          fragmentInformation, informationPager, tabs, toolbar);
    }
    // Example: if information_pager and tabs exist but toolbar does not, id still holds
    // R.id.toolbar here, and the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
