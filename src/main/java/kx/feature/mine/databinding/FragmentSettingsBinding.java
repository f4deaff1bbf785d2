/*
 * Gives typed access to the settings layout: three navigation items and a toolbar, plus the
 * NestedCoordinatorLayout root. Instances come only from bind, reached either through the inflate
 * overloads or by passing an existing root directly. bind resolves four ids in sequence, and the
 * private constructor is reached only after all four are found, so the public fields are never
 * null.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.mine.R;
import kx.ui.NavigationItemView;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file {@link R.layout#fragment_settings}.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Private root view, exposed through getRoot with its concrete type.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final NavigationItemView recommendApp;

    @NonNull
    public final NavigationItemView service;

    @NonNull
    public final NavigationItemView signOut;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSettingsBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull NavigationItemView recommendApp, @NonNull NavigationItemView service,
            @NonNull NavigationItemView signOut, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recommendApp = recommendApp;
        this.service = service;
        this.signOut = signOut;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still giving the parent lets the root get
        // matching layout params. The manual addView that follows then does the attaching only
        // when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // Lookups run as recommend_app, service, sign_out, toolbar. For example, if service is
        // missing, id is R.id.service at the break, so the exception names service and never
        // checks sign_out or toolbar.
        missingId: {
            id = R.id.recommend_app;
            NavigationItemView recommendApp = ViewBindings.findChildViewById(rootView, id);
            if (recommendApp == null) {
                break missingId;
            }

            id = R.id.service;
            NavigationItemView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.sign_out;
            NavigationItemView signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a NestedCoordinatorLayout.
            return new FragmentSettingsBinding((NestedCoordinatorLayout) rootView, recommendApp,
                service, signOut, toolbar);
        }
        // Converts whichever id was last assigned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
