/*
 * Holds typed references to the views of the content_mine_status layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id and builds the holder only when every lookup succeeds.
 * The root must be a FlexboxLayout because bind casts it to that type. The first absent id stops
 * the lookups and raises a NullPointerException that names that id's resource.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import kx.feature.mine.R;

/**
 * Binder for layout `content_mine_status.xml`
 */
public final class ContentMineStatusBinding implements ViewBinding {
    /**
     * Root of the inflated or bound layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final FlexboxLayout rootView;
    /**
     * Each ConstraintLayout field is followed by the TextView fields bound beside it. bind
     * requires every one of them, so no field is null once an instance exists.
     */
    @NonNull
    public final ConstraintLayout fans;
    @NonNull
    public final TextView fansLabel;
    @NonNull
    public final TextView fansValue;
    @NonNull
    public final ConstraintLayout fav;
    @NonNull
    public final TextView favValue;
    @NonNull
    public final ConstraintLayout follow;
    @NonNull
    public final TextView followValue;
    @NonNull
    public final ConstraintLayout footprint;
    @NonNull
    public final TextView footprintValue;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private ContentMineStatusBinding(
            @NonNull FlexboxLayout rootView,
            @NonNull ConstraintLayout fans,
            @NonNull TextView fansLabel,
            @NonNull TextView fansValue,
            @NonNull ConstraintLayout fav,
            @NonNull TextView favValue,
            @NonNull ConstraintLayout follow,
            @NonNull TextView followValue,
            @NonNull ConstraintLayout footprint,
            @NonNull TextView footprintValue) {
        this.rootView = rootView;
        this.fans = fans;
        this.fansLabel = fansLabel;
        this.fansValue = fansValue;
        this.fav = fav;
        this.favValue = favValue;
        this.follow = follow;
        this.followValue = followValue;
        this.footprint = footprint;
        this.footprintValue = footprintValue;
    }

    /**
     * Returns the view given to bind; for the inflate overloads this is the newly inflated layout.
     */
    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root receives no layout params from a container, and the caller must add
     * it to a hierarchy itself.
     */
    @NonNull
    public static ContentMineStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attachToRoot false so the parent can supply layout params,
        // then attaches by hand only when asked. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.content_mine_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMineStatusBinding bind(@NonNull View rootView) {
        // id holds the lookup currently being tried, so after a break the error message names
        // exactly the view that was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and reaching the
        // end of the block returns instead.
        missingId: {
            id = R.id.fans;
            // findChildViewById returns null when no descendant of rootView has the id. The order
            // of these lookups only decides which missing id is reported first.
            ConstraintLayout fans = ViewBindings.findChildViewById(rootView, id);
            if (fans == null) {
                break missingId;
            }

            id = R.id.fans_label;
            TextView fansLabel = ViewBindings.findChildViewById(rootView, id);
            if (fansLabel == null) {
                break missingId;
            }

            id = R.id.fans_value;
            TextView fansValue = ViewBindings.findChildViewById(rootView, id);
            if (fansValue == null) {
                break missingId;
            }

            id = R.id.fav;
            ConstraintLayout fav = ViewBindings.findChildViewById(rootView, id);
            if (fav == null) {
                break missingId;
            }

            id = R.id.fav_value;
            TextView favValue = ViewBindings.findChildViewById(rootView, id);
            if (favValue == null) {
                break missingId;
            }

            id = R.id.follow;
            ConstraintLayout follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.follow_value;
            TextView followValue = ViewBindings.findChildViewById(rootView, id);
            if (followValue == null) {
                break missingId;
            }

            id = R.id.footprint;
            ConstraintLayout footprint = ViewBindings.findChildViewById(rootView, id);
            if (footprint == null) {
                break missingId;
            }

            id = R.id.footprint_value;
            TextView footprintValue = ViewBindings.findChildViewById(rootView, id);
            if (footprintValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of a different layout type is passed
            // in.
            return new ContentMineStatusBinding((FlexboxLayout) rootView, fans, fansLabel,
                    fansValue, fav, favValue, follow, followValue, footprint, footprintValue);
        }
        // Example: if fav_value is absent, the first four lookups succeed, id is left at
        // R.id.fav_value, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
