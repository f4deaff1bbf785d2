/*
 * Binds the item_search_user_more layout, exposing its ConstraintLayout root and a single name
 * TextView. inflate builds the view detached, attaches it to the parent only on request, and
 * passes the root to bind, which finds the name view by ID or throws.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.chat.R;

public final class ItemSearchUserMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView name;

    private ItemSearchUserMoreBinding(ConstraintLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchUserMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchUserMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters while the returned
        // view stays the layout root.
        View root = inflater.inflate(R.layout.item_search_user_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchUserMoreBinding bind(View rootView) {
        int id;
        // The labelled block exits early when the view is missing. id still holds R.id.name, so
        // the exception names that resource.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemSearchUserMoreBinding((ConstraintLayout) rootView, name);
        }
        // getResourceName turns the integer ID into its full resource name, so the error message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
