/*
 * Binds a layout whose root is itself an ImageView, so there are no children to look up and the
 * binding only wraps that root.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kx.feature.product.R;

/**
 * A view binding class for the R.layout.item_header_image layout file.
 * 
 */
public final class ItemHeaderImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemHeaderImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderImageBinding bind(@NonNull View rootView) {
        // With no child lookups to catch a bad argument, this check fails fast with the message
        // rootView when bind gets null. A non-null root of another class fails at the cast below
        // with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHeaderImageBinding((ImageView) rootView);
    }
}
