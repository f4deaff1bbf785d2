/*
 * Binds the role profile layout, exposing one RecyclerView under a ConstraintLayout root. The
 * inflate overloads feed into bind, which can also be used alone; bind either returns a binding
 * with the list set or throws NullPointerException naming the missing id.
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
 * {@link R.layout#fragment_user_profile_role}.
 */
public final class FragmentUserProfileRoleBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with its concrete type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView roles;

    private FragmentUserProfileRoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView roles) {
        this.rootView = rootView;
        this.roles = roles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only sets layout params; attaching happens through
        // addView only when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_profile_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileRoleBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // Only R.id.roles is looked up, so any failure message names roles.
        missingId: {
            id = R.id.roles;
            RecyclerView roles = ViewBindings.findChildViewById(rootView, id);
            if (roles == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a ConstraintLayout.
            return new FragmentUserProfileRoleBinding((ConstraintLayout) rootView, roles);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
