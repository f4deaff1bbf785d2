/*
 * Binds the channel profile layout, exposing one RecyclerView under a ConstraintLayout root.
 * Inflation goes through the three-argument inflate into bind, which can also be used alone on an
 * existing view; bind returns only when the list is found and otherwise throws.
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
 * {@link R.layout#fragment_user_profile_channel}.
 */
public final class FragmentUserProfileChannelBinding implements ViewBinding {
    /**
     * Private root view, exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView channels;

    private FragmentUserProfileChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView channels) {
        this.rootView = rootView;
        this.channels = channels;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the branch below alone decides attaching; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_user_profile_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileChannelBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // Only R.id.channels is checked, so any failure message names channels.
        missingId: {
            id = R.id.channels;
            RecyclerView channels = ViewBindings.findChildViewById(rootView, id);
            if (channels == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new FragmentUserProfileChannelBinding((ConstraintLayout) rootView, channels);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
