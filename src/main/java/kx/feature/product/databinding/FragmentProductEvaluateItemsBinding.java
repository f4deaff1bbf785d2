/*
 * Creates and holds typed references to the views of the fragment_product_evaluate_items layout,
 * whose root is a NestedScrollableHost. The inflate overloads build the tree and call bind. bind
 * finds the items list and the loading skeleton by id and returns a binding only if both exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.product.R;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentProductEvaluateItemsBinding implements ViewBinding {
/**
 * Typed as NestedScrollableHost, so getRoot needs no cast by callers.
 */
@NonNull
private final NestedScrollableHost rootView;

@NonNull
public final RecyclerView items;

@NonNull
public final SkeletonLayout loading;

private FragmentProductEvaluateItemsBinding(@NonNull NestedScrollableHost rootView,
                                            @NonNull RecyclerView items,
                                            @NonNull SkeletonLayout loading) {
    this.rootView = rootView;
    this.items = items;
    this.loading = loading;
}

@Override
@NonNull
public NestedScrollableHost getRoot() {
    return rootView;
}

@NonNull
public static FragmentProductEvaluateItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentProductEvaluateItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // The inflater does not attach; addView below does so only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_product_evaluate_items, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentProductEvaluateItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId:
    {
        // items is checked first, so when both views are missing the message names items.
        id = R.id.items;
        RecyclerView items = ViewBindings.findChildViewById(rootView, id);
        if (items == null) {
            break missingId;
        }

        id = R.id.loading;
        SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }

        // The root is cast only after both lookups pass. A root of another type fails with
        // ClassCastException here, not with the missing-view message.
        return new FragmentProductEvaluateItemsBinding((NestedScrollableHost) rootView, items,
                loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
