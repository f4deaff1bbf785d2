/*
 * Binds the business profile layout, whose only tracked child is a RecyclerView, under a
 * ConstraintLayout root. The inflate overloads lead into bind, which can also wrap an already
 * inflated view; bind either returns a binding with a non-null list or throws.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

/**
 * A view binding class for the layout file
 * {@link R.layout#fragment_user_profile_business}.
 */
public final class FragmentUserProfileBusinessBinding implements ViewBinding {
    /**
     * Private root returned by getRoot without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView categories;

    private FragmentUserProfileBusinessBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView categories) {
        this.rootView = rootView;
        this.categories = categories;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; addView below attaches when asked, and needs
        // a non-null parent then.
        View root = inflater.inflate(R.layout.fragment_user_profile_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileBusinessBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // With a single lookup, the only id the message can ever name is R.id.categories.
        missingId: {
            id = R.id.categories;
            RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentUserProfileBusinessBinding((ConstraintLayout) rootView, categories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
