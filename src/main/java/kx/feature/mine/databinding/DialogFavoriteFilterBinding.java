/*
 * Binds the dialog_favorite_filter layout: a LinearLayout root holding three TextView filter
 * options. inflate inflates the layout and routes the root through bind. bind looks the options up
 * by id in a fixed order and returns a holder only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

/**
 * Binder for layout `dialog_favorite_filter.xml`
 */
public final class DialogFavoriteFilterBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView filterAll;
    @NonNull
    public final TextView filterInvalidProduct;
    @NonNull
    public final TextView filterValidProduct;

    /**
     * Private; bind supplies the arguments only after each lookup has returned non-null.
     */
    private DialogFavoriteFilterBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView filterAll,
            @NonNull TextView filterInvalidProduct,
            @NonNull TextView filterValidProduct) {
        this.rootView = rootView;
        this.filterAll = filterAll;
        this.filterInvalidProduct = filterInvalidProduct;
        this.filterValidProduct = filterValidProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching afterwards with
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.dialog_favorite_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFavoriteFilterBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the failure message points at the right view.
        int id;
        // A null lookup breaks out of this block to the throw below; success returns from within
        // it.
        missingId: {
            id = R.id.filter_all;
            TextView filterAll = ViewBindings.findChildViewById(rootView, id);
            if (filterAll == null) {
                break missingId;
            }

            // Lookups run in this order, so if several options are missing, the one checked first
            // is the one reported.
            id = R.id.filter_invalid_product;
            TextView filterInvalidProduct = ViewBindings.findChildViewById(rootView, id);
            if (filterInvalidProduct == null) {
                break missingId;
            }

            id = R.id.filter_valid_product;
            TextView filterValidProduct = ViewBindings.findChildViewById(rootView, id);
            if (filterValidProduct == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout, even after every
            // child was found.
            return new DialogFavoriteFilterBinding((LinearLayout) rootView, filterAll,
                    filterInvalidProduct, filterValidProduct);
        }
        // Example: if filter_valid_product is absent, id is R.id.filter_valid_product when the
        // block is left, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
