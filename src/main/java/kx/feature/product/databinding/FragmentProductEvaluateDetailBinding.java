/*
 * Creates and holds typed references to the views of the fragment_product_evaluate_detail layout,
 * whose root is a DrawerLayout. The inflate overloads build the tree and call bind. bind casts the
 * root and then looks up each required child by id in alphabetical order of id name. Only when all
 * lookups succeed does bind pass the views to the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final and set once, so a binding
 * always reflects the tree it was bound to.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.product.R;

public final class FragmentProductEvaluateDetailBinding implements ViewBinding {
/**
 * Refers to the same view as drawerLayout, since bind casts the root once and passes it for both.
 */
@NonNull
private final DrawerLayout rootView;

@NonNull
public final DrawerLayout drawerLayout;

/**
 * Both FragmentContainerView fields are only located here; what they host is decided outside this
 * class.
 */
@NonNull
public final FragmentContainerView evaluateItems;

@NonNull
public final FragmentContainerView filterLayout;

@NonNull
public final ImageFilterView productImage;

@NonNull
public final ConstraintLayout productLayout;

@NonNull
public final TextView productName;

@NonNull
public final TextView productPrice;

@NonNull
public final TextView specificationsLabel;

@NonNull
public final TextView specificationsValue;

@NonNull
public final MaterialToolbar toolbar;

/**
 * Called only from bind after every lookup has passed. Four TextView parameters sit next to each
 * other (productName, productPrice, specificationsLabel, specificationsValue), so an ordering slip
 * between this list and the call in bind would compile but bind the wrong views.
 */
private FragmentProductEvaluateDetailBinding(@NonNull DrawerLayout rootView,
                                             @NonNull DrawerLayout drawerLayout,
                                             @NonNull FragmentContainerView evaluateItems,
                                             @NonNull FragmentContainerView filterLayout,
                                             @NonNull ImageFilterView productImage,
                                             @NonNull ConstraintLayout productLayout,
                                             @NonNull TextView productName, @NonNull TextView productPrice,
                                             @NonNull TextView specificationsLabel,
                                             @NonNull TextView specificationsValue,
                                             @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.evaluateItems = evaluateItems;
    this.filterLayout = filterLayout;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
    this.toolbar = toolbar;
}

@Override
@NonNull
public DrawerLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentProductEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentProductEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // The view is never attached by the inflater itself; the addView below does it only when
    // asked. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_evaluate_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentProductEvaluateDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId:
    {
        // Cast before any lookup, so a root of another type throws ClassCastException at once.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        id = R.id.evaluate_items;
        FragmentContainerView evaluateItems = ViewBindings.findChildViewById(rootView, id);
        if (evaluateItems == null) {
            break missingId;
        }

        // filter_layout and toolbar are id names also used by the fragment_product_evaluate
        // binding. The lookup searches only beneath this root, so the two layouts do not
        // interfere.
        id = R.id.filter_layout;
        FragmentContainerView filterLayout = ViewBindings.findChildViewById(rootView, id);
        if (filterLayout == null) {
            break missingId;
        }

        id = R.id.product_image;
        ImageFilterView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
            break missingId;
        }

        id = R.id.product_layout;
        ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
        if (productLayout == null) {
            break missingId;
        }

        id = R.id.product_name;
        TextView productName = ViewBindings.findChildViewById(rootView, id);
        if (productName == null) {
            break missingId;
        }

        id = R.id.product_price;
        TextView productPrice = ViewBindings.findChildViewById(rootView, id);
        if (productPrice == null) {
            break missingId;
        }

        id = R.id.specifications_label;
        TextView specificationsLabel = ViewBindings.findChildViewById(rootView, id);
        if (specificationsLabel == null) {
            break missingId;
        }

        id = R.id.specifications_value;
        TextView specificationsValue = ViewBindings.findChildViewById(rootView, id);
        if (specificationsValue == null) {
            break missingId;
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        // Every lookup above returned non-null, so all @NonNull constructor arguments hold.
        return new FragmentProductEvaluateDetailBinding((DrawerLayout) rootView, drawerLayout,
                evaluateItems, filterLayout, productImage, productLayout, productName,
                productPrice, specificationsLabel, specificationsValue, toolbar);
    }
    // For example, if productPrice is missing, id is the product_price value, and the resulting
    // name ends in :id/product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
