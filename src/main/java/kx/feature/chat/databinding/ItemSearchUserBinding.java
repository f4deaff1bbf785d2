/*
 * Holds typed references to the avatar image and name text of the item_search_user layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add
 * the root to the parent only on request, and then pass the root to bind. bind looks up each child
 * by ID and either builds the holder or throws, naming the first view it could not find.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.chat.R;

public final class ItemSearchUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView avatar;

    public final TextView name;

    private ItemSearchUserBinding(ConstraintLayout rootView,
                                 ShapeableImageView avatar, TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchUserBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false makes inflate return the layout root rather
        // than the parent, so bind always receives the root view.
        View root = inflater.inflate(R.layout.item_search_user, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The one-argument overload
            // passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchUserBinding bind(View rootView) {
        int id;
        // id keeps the last ID tried, so breaking out of the labelled block leaves it on the
        // missing view for the error message.
        missingId: {
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException.
            return new ItemSearchUserBinding((ConstraintLayout) rootView, avatar, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
