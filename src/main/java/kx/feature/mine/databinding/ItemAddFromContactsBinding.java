/*
 * Wraps the add-from-contacts item layout, whose only referenced view is its ConstraintLayout
 * root. Inflation goes through the three-argument inflate into bind, which needs no child lookups
 * and so only checks the root for null before casting it.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kx.feature.mine.R;

/**
 * A view binding class for the layout file
 * {@link R.layout#item_add_from_contacts}.
 */
public final class ItemAddFromContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemAddFromContactsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFromContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent contributes only layout params; addView attaches
        // when requested and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_add_from_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFromContactsBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only thing that can fail by name;
        // the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ItemAddFromContactsBinding((ConstraintLayout) rootView);
    }
}
