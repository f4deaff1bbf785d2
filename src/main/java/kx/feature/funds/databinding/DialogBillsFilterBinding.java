/*
 * Binds the views of the dialog_bills_filter layout to typed fields: a ConstraintLayout root, a
 * ChipGroup, four Chips and a TextView. Both inflate overloads end in bind, which finds every
 * child by ID and either returns an instance with all fields set or throws. The constructor is
 * private, so bind is the only way to get an instance.
 */
package kx.feature.funds.databinding;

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

import kx.feature.funds.R;

public final class DialogBillsFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Chip deposit;

    @NonNull
    public final ChipGroup filterGroup;

    @NonNull
    public final Chip income;

    @NonNull
    public final Chip out;

    @NonNull
    public final Chip securityDeposit;

    @NonNull
    public final TextView title;

    private DialogBillsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Chip deposit,
            @NonNull ChipGroup filterGroup, @NonNull Chip income, @NonNull Chip out,
            @NonNull Chip securityDeposit, @NonNull TextView title) {
        this.rootView = rootView;
        this.deposit = deposit;
        this.filterGroup = filterGroup;
        this.income = income;
        this.out = out;
        this.securityDeposit = securityDeposit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillsFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // while a given parent still shapes its layout params. Attaching is then done by hand, so
        // passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bills_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillsFilterBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the first ID that was not found.
        int id;
        // Lookups run in a fixed order and stop at the first miss: if deposit, filter_group and
        // income resolve but out does not, control leaves the block with id equal to R.id.out.
        missingId: {
            id = R.id.deposit;
            Chip deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.filter_group;
            ChipGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.income;
            Chip income = ViewBindings.findChildViewById(rootView, id);
            if (income == null) {
                break missingId;
            }

            id = R.id.out;
            Chip out = ViewBindings.findChildViewById(rootView, id);
            if (out == null) {
                break missingId;
            }

            id = R.id.security_deposit;
            Chip securityDeposit = ViewBindings.findChildViewById(rootView, id);
            if (securityDeposit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new DialogBillsFilterBinding((ConstraintLayout) rootView, deposit, filterGroup,
                    income, out, securityDeposit, title);
        }
        // Turns the ID into a readable name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
