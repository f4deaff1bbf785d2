/*
 * Binds the qualification profile layout, exposing a card and a RecyclerView under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which can also wrap an existing
 * root. bind looks up the card first and the list second, building the binding only when both are
 * present.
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

import com.google.android.material.card.MaterialCardView;

import kx.feature.mine.R;

/**
 * A view binding class for the layout file
 * {@link R.layout#fragment_user_profile_qualification}.
 */
public final class FragmentUserProfileQualificationBinding implements ViewBinding {
    /**
     * Private root returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView addButton;

    @NonNull
    public final RecyclerView images;

    private FragmentUserProfileQualificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView addButton, @NonNull RecyclerView images) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.images = images;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root layout params without being attached by the inflater; addView
        // attaches it only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_profile_qualification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileQualificationBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // add_button is checked before images. If both are missing, the exception names add_button
        // because the break happens on the first failure.
        missingId: {
            id = R.id.add_button;
            MaterialCardView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.images;
            RecyclerView images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentUserProfileQualificationBinding((ConstraintLayout) rootView,
                addButton, images);
        }
        // Full resource name of the first missing id, appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
