/*
 * Wraps the views of the fragment_search_information layout in typed, non-null fields: the search
 * screen's app bar, input controls and result list. inflate builds the layout, and bind looks up
 * each required child by id, turning the view at search_input into its own
 * LayoutSearchInformationBinding. If any lookup returns null, bind leaves the labelled block and
 * throws a NullPointerException that names that id, so a constructed binding has every field set.
 * The root is cast to NestedCoordinatorLayout only when the binding is constructed.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.information.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSearchInformationBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView navigation;

  /**
   * Holds a nested binding for the included search_input layout rather than the raw view; that
   * binding's own fields reach the views inside it.
   */
  @NonNull
  public final LayoutSearchInformationBinding searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Plain View, so a view of any class with the search_layout_mask id satisfies bind.
   */
  @NonNull
  public final View searchLayoutMask;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final TextInputEditText searchText;

  private FragmentSearchInformationBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button cancelButton, @NonNull ImageView navigation,
      @NonNull LayoutSearchInformationBinding searchInput, @NonNull TextInputLayout searchLayout,
      @NonNull View searchLayoutMask, @NonNull RecyclerView searchResult,
      @NonNull TextInputEditText searchText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancelButton = cancelButton;
    this.navigation = navigation;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchLayoutMask = searchLayoutMask;
    this.searchResult = searchResult;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; the root comes back unattached.
    View root = inflater.inflate(R.layout.fragment_search_information, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.search_input;
      // Found as a plain View because it is the root of an included layout, which is then handed
      // to that layout's own bind.
      View searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if the nested bind throws, the exception leaves
      // this method and search_layout and the ids after it are never checked.
      LayoutSearchInformationBinding binding_searchInput = LayoutSearchInformationBinding.bind(searchInput);

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_layout_mask;
      View searchLayoutMask = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutMask == null) {
        break missingId;
      }

      id = R.id.search_result;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_text;
      // The generic lookup casts on assignment, so a search_text id on a view that is not a
      // TextInputEditText throws ClassCastException rather than reaching the null check.
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups succeed, so a missing child is
      // always reported ahead of a wrong root type.
      return new FragmentSearchInformationBinding((NestedCoordinatorLayout) rootView, appbar,
          cancelButton, navigation, binding_searchInput, searchLayout, searchLayoutMask,
          searchResult, searchText);
    }
    // Example: with every view present except search_result, id is R.id.search_result when control
    // leaves the block, so the message names search_result and search_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
