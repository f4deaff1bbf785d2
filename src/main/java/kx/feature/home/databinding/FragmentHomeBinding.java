/*
 * Gives typed access to the home layout: an app bar with a collapsing toolbar and tabs, a
 * ViewPager2, a search field with a mask view, text labels, and two MaterialCardView cards, all
 * under a NestedCoordinatorLayout root. inflate turns the fragment_home layout into views and
 * hands the root to bind. bind checks sixteen child ids in a fixed order and throws on the first
 * one that is absent. The root is exposed twice, through getRoot() and through homeFragment, so it
 * needs no lookup.
 */
package kx.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.home.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView city;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ViewPager2 container;

  /**
   * This is the same object as rootView; bind takes it from the root cast rather than from a child
   * lookup, so its id is never searched for.
   */
  @NonNull
  public final NestedCoordinatorLayout homeFragment;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView invest;

  @NonNull
  public final TextView products;

  @NonNull
  public final MaterialCardView refresh;

  @NonNull
  public final ImageView refreshContent;

  @NonNull
  public final MaterialCardView scrollTop;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Typed as a plain View, so whatever view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View searchLayoutMask;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final TextView seek;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments are
   * null at that point.
   */
  private FragmentHomeBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView city,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ViewPager2 container,
      @NonNull NestedCoordinatorLayout homeFragment, @NonNull TextView information,
      @NonNull TextView invest, @NonNull TextView products, @NonNull MaterialCardView refresh,
      @NonNull ImageView refreshContent, @NonNull MaterialCardView scrollTop,
      @NonNull TextInputLayout searchLayout, @NonNull View searchLayoutMask,
      @NonNull TextInputEditText searchText, @NonNull TextView seek, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.city = city;
    this.collapsing = collapsing;
    this.container = container;
    this.homeFragment = homeFragment;
    this.information = information;
    this.invest = invest;
    this.products = products;
    this.refresh = refresh;
    this.refreshContent = refreshContent;
    this.scrollTop = scrollTop;
    this.searchLayout = searchLayout;
    this.searchLayoutMask = searchLayoutMask;
    this.searchText = searchText;
    this.seek = seek;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    // Returns the same instance as homeFragment.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must put getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params from it, while false keeps the
    // return value as the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The labeled block gives failures a single exit. Each missing view breaks out with id set to
    // that view's id, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // For example, with appbar, city and collapsing found but no container, this lookup returns
      // null and id stays R.id.container. The homeFragment cast and all later lookups then never
      // run.
      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is made here, and id keeps its previous value. If the root is some other class,
      // this cast throws ClassCastException rather than the missing-view error.
      NestedCoordinatorLayout homeFragment = (NestedCoordinatorLayout) rootView;

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.invest;
      TextView invest = ViewBindings.findChildViewById(rootView, id);
      if (invest == null) {
        break missingId;
      }

      id = R.id.products;
      TextView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialCardView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_content;
      ImageView refreshContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshContent == null) {
        break missingId;
      }

      id = R.id.scroll_top;
      MaterialCardView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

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

      id = R.id.seek;
      TextView seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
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

      // Reached only when all sixteen lookups returned non-null views.
      return new FragmentHomeBinding((NestedCoordinatorLayout) rootView, appbar, city, collapsing,
          container, homeFragment, information, invest, products, refresh, refreshContent,
          scrollTop, searchLayout, searchLayoutMask, searchText, seek, tabs, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; a
    // missing tabs view, for instance, gives a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
