/*
 * Maps the fragment_bills_detail layout to typed fields: a NestedCoordinatorLayout root, a
 * MaterialToolbar, two MaterialButtons and fifteen TextViews. Both inflate overloads pass the
 * inflated tree to bind. bind looks the children up one by one in a fixed order and either builds
 * an instance with every field set or throws NullPointerException naming the first missing ID. The
 * private constructor only stores what bind found, so a binding never exists with some views
 * unresolved.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentBillsDetailBinding implements ViewBinding {
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView amountReceived;

    @NonNull
    public final TextView amountReceivedValue;

    @NonNull
    public final TextView commission;

    @NonNull
    public final TextView commissionInfo;

    @NonNull
    public final TextView commissionInfoValue;

    @NonNull
    public final MaterialButton commissionTips;

    @NonNull
    public final TextView commissionValue;

    /**
     * Holds the same object as rootView; it is taken from the root rather than searched for.
     */
    @NonNull
    public final NestedCoordinatorLayout fragmentBillsDetail;

    @NonNull
    public final MaterialButton orderDetail;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderNumberValue;

    @NonNull
    public final TextView securityDeposit;

    @NonNull
    public final TextView securityDepositValue;

    @NonNull
    public final TextView source;

    @NonNull
    public final TextView sourceValue;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Most parameters share the type TextView, so the argument order in bind must match this list
     * exactly. Two swapped arguments would still compile but bind each field to the other's view.
     */
    private FragmentBillsDetailBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull TextView amount, @NonNull TextView amountReceived,
            @NonNull TextView amountReceivedValue, @NonNull TextView commission,
            @NonNull TextView commissionInfo, @NonNull TextView commissionInfoValue,
            @NonNull MaterialButton commissionTips, @NonNull TextView commissionValue,
            @NonNull NestedCoordinatorLayout fragmentBillsDetail, @NonNull MaterialButton orderDetail,
            @NonNull TextView orderNumber, @NonNull TextView orderNumberValue,
            @NonNull TextView securityDeposit, @NonNull TextView securityDepositValue,
            @NonNull TextView source, @NonNull TextView sourceValue, @NonNull TextView time,
            @NonNull TextView timeValue, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountReceived = amountReceived;
        this.amountReceivedValue = amountReceivedValue;
        this.commission = commission;
        this.commissionInfo = commissionInfo;
        this.commissionInfoValue = commissionInfoValue;
        this.commissionTips = commissionTips;
        this.commissionValue = commissionValue;
        this.fragmentBillsDetail = fragmentBillsDetail;
        this.orderDetail = orderDetail;
        this.orderNumber = orderNumber;
        this.orderNumberValue = orderNumberValue;
        this.securityDeposit = securityDeposit;
        this.securityDepositValue = securityDepositValue;
        this.source = source;
        this.sourceValue = sourceValue;
        this.time = time;
        this.timeValue = timeValue;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not the parent. A given
        // parent still supplies layout params, and attachToParent true requires it to be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.fragment_bills_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillsDetailBinding bind(@NonNull View rootView) {
        // Set before every lookup, so on a break it names the view that was missing.
        int id;
        // Each lookup breaks out at the first null, which skips all later ones: if commission_info
        // is absent, id ends as R.id.commission_info after amount, amount_received,
        // amount_received_value and commission were found.
        missingId: {
            id = R.id.amount;
            // findChildViewById is generic, so the result is cast to the declared type. A view
            // with this ID but another class would raise ClassCastException instead of the
            // missing-view error.
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_received;
            TextView amountReceived = ViewBindings.findChildViewById(rootView, id);
            if (amountReceived == null) {
                break missingId;
            }

            id = R.id.amount_received_value;
            TextView amountReceivedValue = ViewBindings.findChildViewById(rootView, id);
            if (amountReceivedValue == null) {
                break missingId;
            }

            id = R.id.commission;
            TextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.commission_info;
            TextView commissionInfo = ViewBindings.findChildViewById(rootView, id);
            if (commissionInfo == null) {
                break missingId;
            }

            id = R.id.commission_info_value;
            TextView commissionInfoValue = ViewBindings.findChildViewById(rootView, id);
            if (commissionInfoValue == null) {
                break missingId;
            }

            // One of the two lookups typed as MaterialButton; the view with this ID must be a
            // MaterialButton or a subclass.
            id = R.id.commission_tips;
            MaterialButton commissionTips = ViewBindings.findChildViewById(rootView, id);
            if (commissionTips == null) {
                break missingId;
            }

            id = R.id.commission_value;
            TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
            if (commissionValue == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById searches only the root's
            // descendants. This step cannot fail, so id keeps the previous ID until the next
            // lookup reassigns it.
            NestedCoordinatorLayout fragmentBillsDetail = (NestedCoordinatorLayout) rootView;

            id = R.id.order_detail;
            MaterialButton orderDetail = ViewBindings.findChildViewById(rootView, id);
            if (orderDetail == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.order_number_value;
            TextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberValue == null) {
                break missingId;
            }

            id = R.id.security_deposit;
            TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
            if (securityDeposit == null) {
                break missingId;
            }

            id = R.id.security_deposit_value;
            TextView securityDepositValue = ViewBindings.findChildViewById(rootView, id);
            if (securityDepositValue == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.source_value;
            TextView sourceValue = ViewBindings.findChildViewById(rootView, id);
            if (sourceValue == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_value;
            TextView timeValue = ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast needs the root to be a
            // NestedCoordinatorLayout, the same type already assumed for fragmentBillsDetail.
            return new FragmentBillsDetailBinding((NestedCoordinatorLayout) rootView, amount,
                    amountReceived, amountReceivedValue, commission, commissionInfo,
                    commissionInfoValue, commissionTips, commissionValue, fragmentBillsDetail,
                    orderDetail, orderNumber, orderNumberValue, securityDeposit,
                    securityDepositValue, source, sourceValue, time, timeValue, toolbar);
        }
        // getResourceName yields a name like package:id/entry, so the message points at the layout
        // ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
