/*
 * Creates and holds typed references to the views of the fragment_product_evaluate layout, whose
 * root is a DrawerLayout. The inflate overloads build the tree and hand it to bind. bind casts the
 * root, looks up each required child by id, and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kx.feature.product.R;

public final class FragmentProductEvaluateBinding implements ViewBinding {
/**
 * The same view as drawerLayout; bind supplies the root for both.
 */
@NonNull
private final DrawerLayout rootView;

@NonNull
public final DrawerLayout drawerLayout;

@NonNull
public final MaterialButton filter;

@NonNull
public final FragmentContainerView filterLayout;

@NonNull
public final ViewPager2 pager;

@NonNull
public final TabLayout tabs;

@NonNull
public final MaterialToolbar toolbar;

private FragmentProductEvaluateBinding(@NonNull DrawerLayout rootView,
                                       @NonNull DrawerLayout drawerLayout,
                                       @NonNull MaterialButton filter,
                                       @NonNull FragmentContainerView filterLayout,
                                       @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
                                       @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filter = filter;
    this.filterLayout = filterLayout;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
}

@Override
@NonNull
public DrawerLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentProductEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentProductEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // attach is false here, so attaching is done only by the explicit addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_product_evaluate, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentProductEvaluateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId:
    {
        // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
        // ClassCastException even if every child is present.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        id = R.id.filter;
        MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
        if (filter == null) {
            break missingId;
        }

        id = R.id.filter_layout;
        FragmentContainerView filterLayout = ViewBindings.findChildViewById(rootView, id);
        if (filterLayout == null) {
            break missingId;
        }

        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            break missingId;
        }

        // Lookups run in alphabetical order of id name: filter, filter_layout, pager, tabs,
        // toolbar. The reported id is the first one missing in that order.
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

        // Reached only when all five lookups returned non-null.
        return new FragmentProductEvaluateBinding((DrawerLayout) rootView, drawerLayout, filter,
                filterLayout, pager, tabs, toolbar);
    }
    // Produces a name in package:type/entry form, for example ending in :id/pager when the pager
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
