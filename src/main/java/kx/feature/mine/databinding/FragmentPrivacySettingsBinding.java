/*
 * Inflates or adopts the privacy settings layout and keeps typed references to its switch item and
 * toolbar, so callers do not have to look the views up again. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that was already inflated. bind looks up each
 * required child in a fixed order and either builds an instance or throws, so a constructed
 * binding never holds a null view.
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
import kx.ui.MenuSwitchItemView;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file
 * {@link R.layout#fragment_privacy_settings}.
 */
public final class FragmentPrivacySettingsBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, whose return type is narrowed from View to
     * NestedCoordinatorLayout.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final MenuSwitchItemView personalizedRecommendation;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentPrivacySettingsBinding(
        @NonNull NestedCoordinatorLayout rootView,
        @NonNull MenuSwitchItemView personalizedRecommendation, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.personalizedRecommendation = personalizedRecommendation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent still supplies layout params for
        // the root, and attaching, when asked for, is done by addView below. Passing
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        missingId: {
            id = R.id.personalized_recommendation;
            MenuSwitchItemView personalizedRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (personalizedRecommendation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a
            // NestedCoordinatorLayout.
            return new FragmentPrivacySettingsBinding((NestedCoordinatorLayout) rootView,
                personalizedRecommendation, toolbar);
        }
        // getResourceName turns the failed id into its full package, type and entry name, so the
        // message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
