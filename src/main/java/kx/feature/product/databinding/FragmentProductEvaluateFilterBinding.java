/*
 * Creates and holds typed references to the views of the fragment_product_evaluate_filter layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind
 * looks up each required view by id in alphabetical order of id name and builds the binding only
 * if all are found. The fields expose the chip groups and the chips side by side, so callers can
 * reach a chip without going through its group. A missing view ends binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kx.feature.product.R;

public final class FragmentProductEvaluateFilterBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * accept and reset are plain TextViews, not chips, and are required like every other field.
 */
@NonNull
public final TextView accept;

/**
 * Each Chip field is found directly from the root. findChildViewById searches every descendant, so
 * a chip nested inside a ChipGroup is found without first finding the group.
 */
@NonNull
public final Chip distance1Month;

@NonNull
public final Chip distance3Day;

@NonNull
public final Chip distance3Month;

@NonNull
public final Chip distance7Day;

@NonNull
public final Chip distanceHalfYear;

/**
 * The three ChipGroup fields are also required, even though the chips are located independently of
 * them.
 */
@NonNull
public final ChipGroup evaluateFilterDistanceDay;

@NonNull
public final ChipGroup evaluateFilterState;

@NonNull
public final ChipGroup evaluateFilterType;

@NonNull
public final Chip general;

@NonNull
public final Chip noReply;

@NonNull
public final Chip replied;

@NonNull
public final TextView reset;

@NonNull
public final Chip veryBad;

@NonNull
public final Chip veryGood;

/**
 * Called only from bind once every view is found. Ten parameters are Chip, so a positional mix-up
 * with the call in bind would still compile. Keep the two lists in the same order when adding or
 * removing a view.
 */
private FragmentProductEvaluateFilterBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView accept, @NonNull Chip distance1Month,
                                             @NonNull Chip distance3Day, @NonNull Chip distance3Month,
                                             @NonNull Chip distance7Day, @NonNull Chip distanceHalfYear,
                                             @NonNull ChipGroup evaluateFilterDistanceDay,
                                             @NonNull ChipGroup evaluateFilterState,
                                             @NonNull ChipGroup evaluateFilterType,
                                             @NonNull Chip general, @NonNull Chip noReply,
                                             @NonNull Chip replied, @NonNull TextView reset,
                                             @NonNull Chip veryBad, @NonNull Chip veryGood) {
    this.rootView = rootView;
    this.accept = accept;
    this.distance1Month = distance1Month;
    this.distance3Day = distance3Day;
    this.distance3Month = distance3Month;
    this.distance7Day = distance7Day;
    this.distanceHalfYear = distanceHalfYear;
    this.evaluateFilterDistanceDay = evaluateFilterDistanceDay;
    this.evaluateFilterState = evaluateFilterState;
    this.evaluateFilterType = evaluateFilterType;
    this.general = general;
    this.noReply = noReply;
    this.replied = replied;
    this.reset = reset;
    this.veryBad = veryBad;
    this.veryGood = veryGood;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentProductEvaluateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentProductEvaluateFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_evaluate_filter, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentProductEvaluateFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId:
    {
        // Lookups follow the alphabetical order of id names, from accept to very_good. If both
        // distance_3_day and very_bad are missing, the message names distance_3_day.
        id = R.id.accept;
        TextView accept = ViewBindings.findChildViewById(rootView, id);
        if (accept == null) {
            break missingId;
        }

        id = R.id.distance_1_month;
        Chip distance1Month = ViewBindings.findChildViewById(rootView, id);
        if (distance1Month == null) {
            break missingId;
        }

        id = R.id.distance_3_day;
        Chip distance3Day = ViewBindings.findChildViewById(rootView, id);
        if (distance3Day == null) {
            break missingId;
        }

        id = R.id.distance_3_month;
        Chip distance3Month = ViewBindings.findChildViewById(rootView, id);
        if (distance3Month == null) {
            break missingId;
        }

        id = R.id.distance_7_day;
        Chip distance7Day = ViewBindings.findChildViewById(rootView, id);
        if (distance7Day == null) {
            break missingId;
        }

        id = R.id.distance_half_year;
        Chip distanceHalfYear = ViewBindings.findChildViewById(rootView, id);
        if (distanceHalfYear == null) {
            break missingId;
        }

        id = R.id.evaluate_filter_distance_day;
        ChipGroup evaluateFilterDistanceDay = ViewBindings.findChildViewById(rootView, id);
        if (evaluateFilterDistanceDay == null) {
            break missingId;
        }

        id = R.id.evaluate_filter_state;
        ChipGroup evaluateFilterState = ViewBindings.findChildViewById(rootView, id);
        if (evaluateFilterState == null) {
            break missingId;
        }

        id = R.id.evaluate_filter_type;
        ChipGroup evaluateFilterType = ViewBindings.findChildViewById(rootView, id);
        if (evaluateFilterType == null) {
            break missingId;
        }

        id = R.id.general;
        Chip general = ViewBindings.findChildViewById(rootView, id);
        if (general == null) {
            break missingId;
        }

        id = R.id.no_reply;
        Chip noReply = ViewBindings.findChildViewById(rootView, id);
        if (noReply == null) {
            break missingId;
        }

        id = R.id.replied;
        Chip replied = ViewBindings.findChildViewById(rootView, id);
        if (replied == null) {
            break missingId;
        }

        id = R.id.reset;
        TextView reset = ViewBindings.findChildViewById(rootView, id);
        if (reset == null) {
            break missingId;
        }

        id = R.id.very_bad;
        Chip veryBad = ViewBindings.findChildViewById(rootView, id);
        if (veryBad == null) {
            break missingId;
        }

        id = R.id.very_good;
        Chip veryGood = ViewBindings.findChildViewById(rootView, id);
        if (veryGood == null) {
            break missingId;
        }

        // The root is cast only here, after all lookups pass. A root that is not a
        // ConstraintLayout throws ClassCastException only when every child was found.
        return new FragmentProductEvaluateFilterBinding((ConstraintLayout) rootView, accept,
                distance1Month, distance3Day, distance3Month, distance7Day, distanceHalfYear,
                evaluateFilterDistanceDay, evaluateFilterState, evaluateFilterType, general,
                noReply, replied, reset, veryBad, veryGood);
    }
    // id holds the value assigned just before the failed lookup, which getResourceName renders in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
