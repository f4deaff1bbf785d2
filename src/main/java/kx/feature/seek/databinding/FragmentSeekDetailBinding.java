/*
 * Binds the fragment_seek_detail layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up eleven child views by id and gives them, with the root, to the
 * private constructor. Every field is final and is set once from that one tree. If any of the
 * eleven children is absent, bind throws rather than returning a partly filled binding.
 */
package kx.feature.seek.databinding;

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

import kx.feature.seek.R;
import kx.ui.FullScreenEmptyView;
import kx.ui.NestedCoordinatorLayout;

/**
 * Holds direct references to the views of one inflated detail screen, so callers reach each view
 * through a field instead of searching the tree again.
 */
public final class FragmentSeekDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as NestedCoordinatorLayout, because bind casts the root
   * to that class before storing it.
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
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentSeekDetailBinding(@NonNull NestedCoordinatorLayout rootView,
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

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container is used to build the root's layout params and nothing is
   * attached; the caller adds the root itself.
   */
  @NonNull
  public static FragmentSeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets parent supply the root's layout params
   * while the add happens here instead. attachToParent true needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentSeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seek_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree whichever way it was inflated.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first missing one, so only that one id
   * is reported even if several are absent. The root must be a NestedCoordinatorLayout, or the
   * cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentSeekDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Every lookup shares one exit: break skips the constructor and falls through to the throw
    // with id still holding the failed id. For example, if action and appbar are found but
    // favorite is not, id equals R.id.favorite at the throw and the later ids are never tried.
    missingId: {
      id = R.id.action;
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

      // Reached only when all eleven lookups have succeeded.
      return new FragmentSeekDetailBinding((NestedCoordinatorLayout) rootView, action, appbar,
          favorite, headerImages, headerImagesIndicator, notFound, offShelf, productContent, toolbar,
          toolbar2, toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
