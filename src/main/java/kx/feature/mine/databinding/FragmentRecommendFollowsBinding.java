/*
 * Inflates or adopts the recommend-follows layout and exposes its RecyclerView and toolbar as
 * final fields. The one-argument inflate delegates to the three-argument one with no parent, and
 * that one inflates, attaches if asked, then calls bind. bind resolves the children in order and
 * throws on the first one that is absent, so every public field of a built instance is non-null.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file
 * {@link R.layout#fragment_recommend_follows}.
 */
public final class FragmentRecommendFollowsBinding implements ViewBinding {
    /**
     * Private root, returned as a NestedCoordinatorLayout by getRoot so callers can use it without
     * casting.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final RecyclerView follows;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentRecommendFollowsBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull RecyclerView follows, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.follows = follows;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendFollowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendFollowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and is never attached by the inflater
        // itself. attachToParent true therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_recommend_follows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendFollowsBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // follows is checked before toolbar. If both are missing, the break happens while id still
        // equals R.id.follows, so the message names follows.
        missingId: {
            id = R.id.follows;
            RecyclerView follows = ViewBindings.findChildViewById(rootView, id);
            if (follows == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is some other view type.
            return new FragmentRecommendFollowsBinding((NestedCoordinatorLayout) rootView, follows,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
