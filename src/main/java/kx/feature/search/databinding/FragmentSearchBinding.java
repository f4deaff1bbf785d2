/*
 * Holds typed references to the views of the fragment_search layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated root straight to bind. bind looks up nine required children by ID in a fixed order and
 * returns a binding only when all of them are found. The first missing ID stops the search and is
 * reported by its resource name in a NullPointerException. The search_input child is wrapped in
 * its own nested LayoutSearchBinding rather than kept as a plain View.
 */
package kx.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.search.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nested binding over the included search_input view, created by LayoutSearchBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final LayoutSearchBinding searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final View searchLayoutMask;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button cancelButton, @NonNull ImageView navigation, @NonNull ViewPager2 pager,
      @NonNull LayoutSearchBinding searchInput, @NonNull TextInputLayout searchLayout,
      @NonNull View searchLayoutMask, @NonNull TextInputEditText searchText,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancelButton = cancelButton;
    this.navigation = navigation;
    this.pager = pager;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchLayoutMask = searchLayoutMask;
    this.searchText = searchText;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the root can be added by hand below, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; passing null with true throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was missing.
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

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_input;
      View searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      // The included view goes to LayoutSearchBinding.bind before the remaining IDs are checked,
      // so any exception it throws comes before later missing-view errors.
      LayoutSearchBinding binding_searchInput = LayoutSearchBinding.bind(searchInput);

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

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new FragmentSearchBinding((ConstraintLayout) rootView, appbar, cancelButton,
          navigation, pager, binding_searchInput, searchLayout, searchLayoutMask, searchText, tabs);
    }
    // Example: if every view but tabs is found, id still equals R.id.tabs and the message ends
    // with that ID's full package:id/tabs style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
