/*
 * Holds typed references into the basic user-profile layout: a button, a FrameLayout content area,
 * two text views and a card, under a ConstraintLayout root. Both inflate overloads end in bind,
 * which can also wrap an existing view tree. bind resolves five ids one after another and builds
 * the binding only when all are present, so its public fields are never null.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.mine.R;

/**
 * A view binding class for the layout file {@link R.layout#fragment_user_profile_basic}.
 */
public final class FragmentUserProfileBasicBinding implements ViewBinding {
    /**
     * The root stays private and is returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton nextBottom;

    @NonNull
    public final FrameLayout stepContent;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialCardView titleLayout;

    /**
     * Receives views already checked by bind; the private constructor keeps instances from being
     * built with unchecked or null views.
     */
    private FragmentUserProfileBasicBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton nextBottom, @NonNull FrameLayout stepContent,
            @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull MaterialCardView titleLayout) {
        this.rootView = rootView;
        this.nextBottom = nextBottom;
        this.stepContent = stepContent;
        this.subTitle = subTitle;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so attaching is decided by the branch below. A non-null
        // parent still provides layout params for the root, and attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_user_profile_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileBasicBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // Five lookups run as next_bottom, step_content, sub_title, title, title_layout. If
        // sub_title and title are both absent, the break comes at sub_title, so only that name
        // appears in the exception.
        missingId: {
            id = R.id.next_bottom;
            MaterialButton nextBottom = ViewBindings.findChildViewById(rootView, id);
            if (nextBottom == null) {
                break missingId;
            }

            id = R.id.step_content;
            FrameLayout stepContent = ViewBindings.findChildViewById(rootView, id);
            if (stepContent == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            MaterialCardView titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // ClassCastException results if the layout's root is not a ConstraintLayout.
            return new FragmentUserProfileBasicBinding((ConstraintLayout) rootView, nextBottom,
                stepContent, subTitle, title, titleLayout);
        }
        // Resource name lookup for the id that failed, used as the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
