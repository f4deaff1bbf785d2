/*
 * Gives typed access to the views of the fragment_invest_detail layout, whose root is a
 * NestedCoordinatorLayout. Callers either use inflate, which inflates the layout and passes the
 * new tree to bind, or call bind on a tree they already hold. bind looks up eleven required child
 * views by id in a fixed order and builds the binding only after every lookup succeeds, so every
 * field of an instance is non-null. The fields are final and set once in the private constructor,
 * and the object keeps no other state.
 */
package kx.feature.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.invest.R;
import kx.ui.FullScreenEmptyView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInvestDetailBinding implements ViewBinding {
  /**
   * Kept private so callers reach it through getRoot, which returns the concrete
   * NestedCoordinatorLayout type instead of a plain View.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final ViewPager2 headerImages;

  @NonNull
  public final TextView headerImagesIndicator;

  @NonNull
  public final FullScreenEmptyView notFound;

  @NonNull
  public final MaterialButton offShelf;

  @NonNull
  public final RecyclerView productContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentInvestDetailBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull AppBarLayout appbar, @NonNull TextView favorite,
      @NonNull ViewPager2 headerImages, @NonNull TextView headerImagesIndicator,
      @NonNull FullScreenEmptyView notFound, @NonNull MaterialButton offShelf,
      @NonNull RecyclerView productContent, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialToolbar toolbar2, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.action = action;
    this.appbar = appbar;
    this.favorite = favorite;
    this.headerImages = headerImages;
    this.headerImagesIndicator = headerImagesIndicator;
    this.notFound = notFound;
    this.offShelf = offShelf;
    this.productContent = productContent;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same root view that bind received, narrowing the View return type of ViewBinding
   * to NestedCoordinatorLayout.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build the root's layout params from.
   */
  @NonNull
  public static FragmentInvestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, and the view is added by hand below; a
    // non-null parent still supplies layout params for the root. When attachToParent is true,
    // parent must be non-null, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before it is bound, so if bind throws, the view is already a child of
    // the parent.
    return bind(root);
  }

  /**
   * The root must be a NestedCoordinatorLayout: the cast at the end throws ClassCastException for
   * any other root type, even when every child id is found.
   */
  @NonNull
  public static FragmentInvestDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup so that after a break it still names the view that was missing.
    // For example, if action and appbar are found but favorite is not, id holds R.id.favorite when
    // control leaves the block.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view has the id.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.header_images;
      ViewPager2 headerImages = ViewBindings.findChildViewById(rootView, id);
      if (headerImages == null) {
        break missingId;
      }

      id = R.id.header_images_indicator;
      TextView headerImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerImagesIndicator == null) {
        break missingId;
      }

      id = R.id.not_found;
      FullScreenEmptyView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.off_shelf;
      MaterialButton offShelf = ViewBindings.findChildViewById(rootView, id);
      if (offShelf == null) {
        break missingId;
      }

      id = R.id.product_content;
      RecyclerView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar2 has its own id, separate from toolbar, so the two MaterialToolbar fields come
      // from two distinct lookups.
      id = R.id.toolbar2;
      MaterialToolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentInvestDetailBinding((NestedCoordinatorLayout) rootView, action, appbar,
          favorite, headerImages, headerImagesIndicator, notFound, offShelf, productContent, toolbar,
          toolbar2, toolbarLayout);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several required views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
