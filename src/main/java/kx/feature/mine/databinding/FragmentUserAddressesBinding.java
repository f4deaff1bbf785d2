/*
 * Exposes the user-addresses layout's list, create button and toolbar as final fields over a
 * NestedCoordinatorLayout root. Inflation funnels through the three-argument inflate into bind,
 * which can also wrap an already inflated view. bind finds the three children in order and throws
 * NullPointerException naming the first one that is absent, so a returned binding always has all
 * its views.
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
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file {@link R.layout#fragment_user_addresses}.
 */
public final class FragmentUserAddressesBinding implements ViewBinding {
    /**
     * Private root, reached only through getRoot.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final RecyclerView addresses;

    @NonNull
    public final MaterialButton createNewAddress;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentUserAddressesBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull RecyclerView addresses, @NonNull MaterialButton createNewAddress,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addresses = addresses;
        this.createNewAddress = createNewAddress;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAddressesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here. Attaching happens through
        // addView below and only when attachToParent is true; true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_user_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAddressesBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // Order is addresses, create_new_address, toolbar. If create_new_address is absent, id
        // holds that value at the break and the message names it, whether or not toolbar exists.
        missingId: {
            id = R.id.addresses;
            RecyclerView addresses = ViewBindings.findChildViewById(rootView, id);
            if (addresses == null) {
                break missingId;
            }

            id = R.id.create_new_address;
            MaterialButton createNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (createNewAddress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting to NestedCoordinatorLayout throws ClassCastException if the layout's root is
            // another type.
            return new FragmentUserAddressesBinding((NestedCoordinatorLayout) rootView, addresses,
                createNewAddress, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name, such as package, type and entry, rather
        // than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
