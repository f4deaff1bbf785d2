/*
 * Binds the views of the fragment_area_picker layout: a CoordinatorLayout root holding an
 * AppBarLayout, a MaterialToolbar and two RecyclerViews, areas and index. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind checks each required id in turn, appbar, areas, index and then toolbar, and builds the
 * binding only when all four are present. If any is missing it throws a NullPointerException
 * naming that id.
 */
package kx.area.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kx.area.picker.R;

public final class FragmentAreaPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView areas;

  @NonNull
  public final RecyclerView index;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAreaPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView areas, @NonNull RecyclerView index,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.areas = areas;
    this.index = index;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; layout params still come from
    // parent when one is supplied.
    View root = inflater.inflate(R.layout.fragment_area_picker, parent, false);
    // Passing true with a null parent fails with a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaPickerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and survives the break, so the exception below names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.areas;
      RecyclerView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.index;
      RecyclerView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // getRoot later returns this cast reference, so the layout root must be a CoordinatorLayout
      // or this cast throws.
      return new FragmentAreaPickerBinding((CoordinatorLayout) rootView, appbar, areas, index,
          toolbar);
    }
    // Only reached after a break; getResourceName gives the readable resource name of the failed
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
