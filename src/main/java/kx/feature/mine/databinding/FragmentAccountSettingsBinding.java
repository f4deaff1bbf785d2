/*
 * Binds the fragment_account_settings layout: a NestedCoordinatorLayout root with a toolbar and
 * two NavigationItemView entries. inflate inflates the layout and hands the root to bind. bind
 * finds the three children by id and returns a populated holder. If a view is missing, it throws a
 * NullPointerException naming the first id it could not find.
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
 * Binder for layout `fragment_account_settings.xml`
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
    /**
     * Root view, reachable through getRoot as a NestedCoordinatorLayout.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;
    @NonNull
    public final NavigationItemView addBankCard;
    @NonNull
    public final NavigationItemView paymentSetting;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private; bind passes only views whose lookups returned non-null.
     */
    private FragmentAccountSettingsBinding(
            @NonNull NestedCoordinatorLayout rootView,
            @NonNull NavigationItemView addBankCard,
            @NonNull NavigationItemView paymentSetting,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addBankCard = addBankCard;
        this.paymentSetting = paymentSetting;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params but is not attached during inflation. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
        // Stores the id under search so a failure can be reported by name.
        int id;
        // Each lookup that returns null breaks here to the throw. Finding all three returns from
        // inside the block.
        missingId: {
            id = R.id.add_bank_card;
            NavigationItemView addBankCard = ViewBindings.findChildViewById(rootView, id);
            if (addBankCard == null) {
                break missingId;
            }

            id = R.id.payment_setting;
            NavigationItemView paymentSetting = ViewBindings.findChildViewById(rootView, id);
            if (paymentSetting == null) {
                break missingId;
            }

            // Example: if both navigation items are present but toolbar is absent, id stays
            // R.id.toolbar and that name is reported.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a NestedCoordinatorLayout.
            return new FragmentAccountSettingsBinding((NestedCoordinatorLayout) rootView,
                    addBankCard, paymentSetting, toolbar);
        }
        // Looks up the resource name for the id of the failed lookup, to put in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
