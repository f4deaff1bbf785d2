/*
 * Creates and holds typed references to the views of the fragment_product_detail layout, whose
 * root is a NestedCoordinatorLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and calls the private constructor only when every
 * lookup has succeeded, so every public field of a returned binding is non-null. A missing view
 * stops binding with a NullPointerException that names the resource. bind casts the root, so it
 * only accepts a tree whose root is a NestedCoordinatorLayout.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kx.feature.product.R;
import kx.ui.FullScreenEmptyView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentProductDetailBinding implements ViewBinding {
/**
 * Holds the same view as productDetailFragment, because bind passes the root for both; getRoot
 * returns this field.
 */
@NonNull
private final NestedCoordinatorLayout rootView;

  /**
   * Like every other public view field, these three are required: bind throws rather than leaving
   * them null.
   */
  @NonNull
  public final ConstraintLayout userEvaluate;

  @NonNull
  public final TextView headerJumpLatest;

  @NonNull
  public final TextView evaluateAll;

@NonNull
public final MaterialButton action1;

@NonNull
public final MaterialButton action2;

@NonNull
public final AppBarLayout appbar;

@NonNull
public final BottomAppBar bottomBar;

@NonNull
public final TextView favorite;

@NonNull
public final ViewPager2 headerImages;

@NonNull
public final TextView headerImagesIndicator;

@NonNull
public final TextView homeIndex;

@NonNull
public final FullScreenEmptyView notFound;

@NonNull
public final RecyclerView productContent;

/**
 * Not found by id; bind fills it with the root view itself.
 */
@NonNull
public final NestedCoordinatorLayout productDetailFragment;

@NonNull
public final TabLayout productTypeTabLayout;

@NonNull
public final MaterialToolbar toolbar;

@NonNull
public final MaterialToolbar toolbar2;

@NonNull
public final CollapsingToolbarLayout toolbarLayout;

/**
 * Only bind calls this, and only after all lookups succeed. Arguments are matched by position, so
 * this list and the call in bind must stay in the same order. Several parameters share the
 * TextView type (favorite, headerImagesIndicator, homeIndex, evaluateAll, headerJumpLatest), so
 * swapping two of them would still compile.
 */
private FragmentProductDetailBinding(@NonNull NestedCoordinatorLayout rootView,
                                     @NonNull MaterialButton action1, @NonNull MaterialButton action2,
                                     @NonNull AppBarLayout appbar, @NonNull BottomAppBar bottomBar,
                                     @NonNull TextView favorite, @NonNull ViewPager2 headerImages,
                                     @NonNull TextView headerImagesIndicator, @NonNull TextView homeIndex,
                                     @NonNull FullScreenEmptyView notFound, @NonNull RecyclerView productContent,
                                     @NonNull NestedCoordinatorLayout productDetailFragment,
                                     @NonNull TabLayout productTypeTabLayout, @NonNull MaterialToolbar toolbar,
                                     @NonNull MaterialToolbar toolbar2,
                                     @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView evaluateAll, @NonNull TextView headerJumpLatest, @NonNull ConstraintLayout userEvaluate) {
    this.userEvaluate = userEvaluate;
    this.headerJumpLatest = headerJumpLatest;
    this.evaluateAll = evaluateAll;
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.favorite = favorite;
    this.headerImages = headerImages;
    this.headerImagesIndicator = headerImagesIndicator;
    this.homeIndex = homeIndex;
    this.notFound = notFound;
    this.productContent = productContent;
    this.productDetailFragment = productDetailFragment;
    this.productTypeTabLayout = productTypeTabLayout;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.toolbarLayout = toolbarLayout;
}

/**
 * Narrows the ViewBinding return type to NestedCoordinatorLayout, so callers need no cast.
 */
@Override
@NonNull
public NestedCoordinatorLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
 * itself.
 */
@NonNull
public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId:
    {
        id = R.id.action1;
        MaterialButton action1 = ViewBindings.findChildViewById(rootView, id);
        if (action1 == null) {
            break missingId;
        }

        id = R.id.action2;
        MaterialButton action2 = ViewBindings.findChildViewById(rootView, id);
        if (action2 == null) {
            break missingId;
        }

        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            break missingId;
        }

        id = R.id.bottom_bar;
        BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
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

        id = R.id.home_index;
        TextView homeIndex = ViewBindings.findChildViewById(rootView, id);
        if (homeIndex == null) {
            break missingId;
        }

        id = R.id.not_found;
        FullScreenEmptyView notFound = ViewBindings.findChildViewById(rootView, id);
        if (notFound == null) {
            break missingId;
        }

        id = R.id.product_content;
        RecyclerView productContent = ViewBindings.findChildViewById(rootView, id);
        if (productContent == null) {
            break missingId;
        }

        // The root itself fills this field. If the root is another type, the cast throws
        // ClassCastException, but only after the earlier lookups have passed; a missing view
        // before this point is reported first.
        NestedCoordinatorLayout productDetailFragment = (NestedCoordinatorLayout) rootView;

        id = R.id.product_type_tab_layout;
        TabLayout productTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (productTypeTabLayout == null) {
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

        // These last three lookups run after the alphabetical run that ends at toolbar_layout. If
        // one of them and an earlier view are both missing, the message names the earlier one.
        id = R.id.evaluate_all;

        TextView evaluateAll = ViewBindings.findChildViewById(rootView, id);

        if (evaluateAll == null) {

          break missingId;

        }


        id = R.id.header_jump_latest;


        TextView headerJumpLatest = ViewBindings.findChildViewById(rootView, id);


        if (headerJumpLatest == null) {


          break missingId;


        }



        id = R.id.user_evaluate;



        ConstraintLayout userEvaluate = ViewBindings.findChildViewById(rootView, id);



        if (userEvaluate == null) {



          break missingId;



        }




        // Reached only when every lookup returned non-null, so the constructor's @NonNull
        // parameters hold.
        return new FragmentProductDetailBinding((NestedCoordinatorLayout) rootView, action1, action2,
                appbar, bottomBar, favorite, headerImages, headerImagesIndicator, homeIndex,
                notFound, productContent, productDetailFragment, productTypeTabLayout, toolbar,
                toolbar2, toolbarLayout, evaluateAll, headerJumpLatest, userEvaluate);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:type/entry form, for example a name ending in :id/toolbar2 when toolbar2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind returns either a fully populated binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
