/*
 * Binds the fragment_bills layout to typed fields: a NestedCoordinatorLayout root holding a
 * RecyclerView, a MaterialButton and a MaterialToolbar. The inflate overloads inflate the layout
 * and pass it to bind. bind finds each child by ID and throws NullPointerException naming the
 * first one it cannot find.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentBillsBinding implements ViewBinding {
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final RecyclerView bills;

    @NonNull
    public final MaterialButton filterButton;

    /**
     * Holds the same object as rootView, so this field and getRoot() return one view.
     */
    @NonNull
    public final NestedCoordinatorLayout fragmentBills;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentBillsBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull RecyclerView bills, @NonNull MaterialButton filterButton,
            @NonNull NestedCoordinatorLayout fragmentBills, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bills = bills;
        this.filterButton = filterButton;
        this.fragmentBills = fragmentBills;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching is done below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillsBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id still holds that lookup's ID: a missing filter_button ends the
        // block with id set to R.id.filter_button, after bills was already found.
        missingId: {
            id = R.id.bills;
            RecyclerView bills = ViewBindings.findChildViewById(rootView, id);
            if (bills == null) {
                break missingId;
            }

            id = R.id.filter_button;
            MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, since findChildViewById searches
            // only below the root. This step cannot miss, so id is left alone.
            NestedCoordinatorLayout fragmentBills = (NestedCoordinatorLayout) rootView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentBillsBinding((NestedCoordinatorLayout) rootView, bills, filterButton,
                    fragmentBills, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
