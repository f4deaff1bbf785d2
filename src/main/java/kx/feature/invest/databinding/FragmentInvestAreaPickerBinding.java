/*
 * Holds typed references to the views of the fragment_invest_area_picker layout. inflate builds
 * the layout and passes its root to bind. bind looks up each of the eleven required child views by
 * id, in field order, before calling the private constructor. If any lookup returns null, bind
 * stops there and throws with that view's resource name, so every returned binding has all public
 * fields set. getRoot returns the layout's root view, typed as CoordinatorLayout.
 */
package kx.feature.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.invest.R;

public final class FragmentInvestAreaPickerBinding implements ViewBinding {
  /**
   * Unlike the child views, this field is private and reachable only through getRoot; it is the
   * view bind received, cast to CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final TextView areaChipTips;

  public final TextView areaLabel;

  public final RecyclerView areas;

  public final ImageFilterView clearSelected;

  public final RecyclerView index;

  public final ImageFilterView more;

  public final CheckBox nationwide;

  public final RecyclerView selectedArea;

  public final ConstraintLayout selectedLayout;

  public final MaterialToolbar toolbar;

  private FragmentInvestAreaPickerBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, TextView areaChipTips, TextView areaLabel,
      RecyclerView areas, ImageFilterView clearSelected,
      RecyclerView index, ImageFilterView more, CheckBox nationwide,
      RecyclerView selectedArea, ConstraintLayout selectedLayout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.areaChipTips = areaChipTips;
    this.areaLabel = areaLabel;
    this.areas = areas;
    this.clearSelected = clearSelected;
    this.index = index;
    this.more = more;
    this.nationwide = nationwide;
    this.selectedArea = selectedArea;
    this.selectedLayout = selectedLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentInvestAreaPickerBinding inflate(LayoutInflater inflater) {
    // With no parent, the new view stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentInvestAreaPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. That root is what bind needs. Attaching, when asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_invest_area_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvestAreaPickerBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so the throw below is
    // reached only when a required view is absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.area_chip_tips;
      TextView areaChipTips = ViewBindings.findChildViewById(rootView, id);
      if (areaChipTips == null) {
        break missingId;
      }

      id = R.id.area_label;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.areas;
      RecyclerView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.clear_selected;
      ImageFilterView clearSelected = ViewBindings.findChildViewById(rootView, id);
      if (clearSelected == null) {
        break missingId;
      }

      id = R.id.index;
      RecyclerView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.more;
      ImageFilterView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nationwide;
      CheckBox nationwide = ViewBindings.findChildViewById(rootView, id);
      if (nationwide == null) {
        break missingId;
      }

      id = R.id.selected_area;
      RecyclerView selectedArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedArea == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires the layout root to be a
      // CoordinatorLayout; any other root type fails with ClassCastException rather than the
      // missing-view error.
      return new FragmentInvestAreaPickerBinding((CoordinatorLayout) rootView, appbar, areaChipTips,
          areaLabel, areas, clearSelected, index, more, nationwide, selectedArea, selectedLayout,
          toolbar);
    }
    // getResourceName renders the id in package:type/entry form for the message. This local reuses
    // the label's name, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
