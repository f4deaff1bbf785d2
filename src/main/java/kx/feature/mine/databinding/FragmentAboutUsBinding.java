/*
 * Binds the fragment_about_us layout to typed fields for its toolbar, logo, app name, version, icp
 * and agreement views. The layout's root is a NestedCoordinatorLayout. inflate builds the views
 * and passes the root to bind. bind searches for the six children by id in a fixed order and
 * constructs the holder only when every one is found. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * Binder for layout `fragment_about_us.xml`
 */
public final class FragmentAboutUsBinding implements ViewBinding {
    /**
     * Root of the screen, exposed through getRoot with its concrete NestedCoordinatorLayout type.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView icp;
    /**
     * Declared as ImageFilterView, so the view found under the logo id is used as that type.
     */
    @NonNull
    public final ImageFilterView logo;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView version;

    /**
     * Only bind constructs instances, passing six views it has checked for null.
     */
    private FragmentAboutUsBinding(
            @NonNull NestedCoordinatorLayout rootView,
            @NonNull TextView agreement,
            @NonNull TextView appName,
            @NonNull TextView icp,
            @NonNull ImageFilterView logo,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView version) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.appName = appName;
        this.icp = icp;
        this.logo = logo;
        this.toolbar = toolbar;
        this.version = version;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
        // follows only on request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error path can name the view that was missing.
        int id;
        // A null result breaks to the throw after the block. A full match returns from inside, so
        // the throw runs only on failure.
        missingId: {
            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.icp;
            TextView icp = ViewBindings.findChildViewById(rootView, id);
            if (icp == null) {
                break missingId;
            }

            // Example: with agreement, app_name and icp present but logo absent, id is R.id.logo
            // when the block is left.
            id = R.id.logo;
            ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // A root that is not a NestedCoordinatorLayout throws ClassCastException here.
            return new FragmentAboutUsBinding((NestedCoordinatorLayout) rootView, agreement,
                    appName, icp, logo, toolbar, version);
        }
        // Resolves the numeric id left by the failed lookup into its resource name, so the
        // exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
