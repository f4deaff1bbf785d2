/*
 * Holds typed references to the views of the fragment_seek_area_picker layout, whose root is a
 * CoordinatorLayout. The inflate methods turn the layout into a view tree and pass it to bind,
 * which looks up fifteen child views by id and stores them in public final fields for the fragment
 * to use. Either every view is found and a binding is returned, or bind throws naming the first id
 * it could not find.
 */
package kx.feature.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kx.feature.seek.R;
import kx.ui.EmptyView;

public final class FragmentSeekAreaPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as CoordinatorLayout because bind
   * casts the root to it.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final TextView areaChipTips;

  public final TextView areaLabel;

  public final RecyclerView areas;

  public final ConstraintLayout bottomBar;

  public final ImageFilterView clearSelected;

  public final EmptyView emptyView;

  public final RecyclerView index;

  public final ImageFilterView more;

  public final ImageButton navigationIcon;

  public final TextInputEditText search;

  public final TextView searchButton;

  public final RecyclerView selectedArea;

  public final ConstraintLayout selectedLayout;

  public final MaterialButton submit;

  private FragmentSeekAreaPickerBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, TextView areaChipTips, TextView areaLabel,
      RecyclerView areas, ConstraintLayout bottomBar,
      ImageFilterView clearSelected, EmptyView emptyView,
      RecyclerView index, ImageFilterView more,
      ImageButton navigationIcon, TextInputEditText search,
      TextView searchButton, RecyclerView selectedArea,
      ConstraintLayout selectedLayout, MaterialButton submit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.areaChipTips = areaChipTips;
    this.areaLabel = areaLabel;
    this.areas = areas;
    this.bottomBar = bottomBar;
    this.clearSelected = clearSelected;
    this.emptyView = emptyView;
    this.index = index;
    this.more = more;
    this.navigationIcon = navigationIcon;
    this.search = search;
    this.searchButton = searchButton;
    this.selectedArea = selectedArea;
    this.selectedLayout = selectedLayout;
    this.submit = submit;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSeekAreaPickerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  public static FragmentSeekAreaPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the root view
    // itself, not the parent, reaches bind; a true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_seek_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSeekAreaPickerBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a failed check it still names the missing
    // view.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor call, so reaching the return means all fifteen views were found.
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
      // Lookups run in a fixed order; if both areas and submit are missing, only areas is
      // reported, because the first break ends the search.
      RecyclerView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.clear_selected;
      ImageFilterView clearSelected = ViewBindings.findChildViewById(rootView, id);
      if (clearSelected == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.navigation_icon;
      ImageButton navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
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

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CoordinatorLayout, even when
      // every child id was found.
      return new FragmentSeekAreaPickerBinding((CoordinatorLayout) rootView, appbar, areaChipTips,
          areaLabel, areas, bottomBar, clearSelected, emptyView, index, more, navigationIcon,
          search, searchButton, selectedArea, selectedLayout, submit);
    }
    // Resolves the numeric id to its resource name for the message, of the form package:id/entry,
    // for example ending in id/areas when the areas list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; callers get an unchecked exception
    // rather than a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
