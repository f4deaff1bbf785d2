/*
 * Collects the views of the fragment_funds_index layout into typed fields. The
 * NestedCoordinatorLayout root holds a MaterialToolbar, MaterialButtons, a MaterialCardView, a
 * RecyclerView, a SkeletonLayout, a LinearLayoutCompat, a Guideline, ImageViews, TextViews and a
 * plain View. The inflate overloads inflate the layout and hand it to bind. bind walks the IDs in
 * a fixed order, stops at the first one it cannot find and throws NullPointerException with that
 * ID's resource name. Only a complete lookup reaches the private constructor, so every public
 * field of a returned instance refers to a view inside the root.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentFundsIndexBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to NestedCoordinatorLayout; getRoot returns it.
     */
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final MaterialButton actionItemWithdrawDetail;

    @NonNull
    public final MaterialButton actionWithdraw;

    @NonNull
    public final TextView bankCardStatistics;

    @NonNull
    public final TextView bankCardStatisticsLabel;

    @NonNull
    public final LinearLayoutCompat content;

    /**
     * Holds the same object as rootView, so this field and getRoot() return one view.
     */
    @NonNull
    public final NestedCoordinatorLayout fragmentFoundsManage;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing, yet it must still be present,
     * since bind treats its ID as required.
     */
    @NonNull
    public final Guideline guideV2;

    @NonNull
    public final TextView itemAmount;

    @NonNull
    public final TextView itemInfo;

    @NonNull
    public final TextView itemTime;

    /**
     * Typed MaterialCardView; the lookup below casts to it, so the view with ID
     * last_withdraw_layout must be one.
     */
    @NonNull
    public final MaterialCardView lastWithdrawLayout;

    @NonNull
    public final TextView lifeServiceTitle;

    /**
     * Declared as kx.ui.skeleton.SkeletonLayout, so the view with ID loading must be of that class
     * or a subclass.
     */
    @NonNull
    public final SkeletonLayout loading;

    @NonNull
    public final TextView receiveStatistics;

    /**
     * One of two ImageView fields; any ImageView subclass carrying this ID passes the lookup.
     */
    @NonNull
    public final ImageView receiveStatisticsHelp;

    @NonNull
    public final TextView receiveStatisticsLabel;

    @NonNull
    public final TextView settleStatistics;

    @NonNull
    public final ImageView settleStatisticsHelp;

    @NonNull
    public final TextView settleStatisticsLabel;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView tools;

    @NonNull
    public final TextView totalAmount;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View totalDiv;

    @NonNull
    public final TextView totalTitle;

    @NonNull
    public final TextView withdrawItemLabel;

    @NonNull
    public final TextView withdrawStatistics;

    @NonNull
    public final TextView withdrawStatisticsLabel;

    /**
     * Many parameters share TextView, so the argument order in bind must follow this list exactly.
     * A swapped pair would compile yet point two fields at each other's views.
     */
    private FragmentFundsIndexBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull MaterialButton actionItemWithdrawDetail, @NonNull MaterialButton actionWithdraw,
            @NonNull TextView bankCardStatistics, @NonNull TextView bankCardStatisticsLabel,
            @NonNull LinearLayoutCompat content,
            @NonNull NestedCoordinatorLayout fragmentFoundsManage, @NonNull Guideline guideV2,
            @NonNull TextView itemAmount, @NonNull TextView itemInfo, @NonNull TextView itemTime,
            @NonNull MaterialCardView lastWithdrawLayout, @NonNull TextView lifeServiceTitle,
            @NonNull SkeletonLayout loading, @NonNull TextView receiveStatistics,
            @NonNull ImageView receiveStatisticsHelp, @NonNull TextView receiveStatisticsLabel,
            @NonNull TextView settleStatistics, @NonNull ImageView settleStatisticsHelp,
            @NonNull TextView settleStatisticsLabel, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView tools, @NonNull TextView totalAmount, @NonNull View totalDiv,
            @NonNull TextView totalTitle, @NonNull TextView withdrawItemLabel,
            @NonNull TextView withdrawStatistics, @NonNull TextView withdrawStatisticsLabel) {
        // Stores references only; no view is read or changed here.
        this.rootView = rootView;
        this.actionItemWithdrawDetail = actionItemWithdrawDetail;
        this.actionWithdraw = actionWithdraw;
        this.bankCardStatistics = bankCardStatistics;
        this.bankCardStatisticsLabel = bankCardStatisticsLabel;
        this.content = content;
        this.fragmentFoundsManage = fragmentFoundsManage;
        this.guideV2 = guideV2;
        this.itemAmount = itemAmount;
        this.itemInfo = itemInfo;
        this.itemTime = itemTime;
        this.lastWithdrawLayout = lastWithdrawLayout;
        this.lifeServiceTitle = lifeServiceTitle;
        this.loading = loading;
        this.receiveStatistics = receiveStatistics;
        this.receiveStatisticsHelp = receiveStatisticsHelp;
        this.receiveStatisticsLabel = receiveStatisticsLabel;
        this.settleStatistics = settleStatistics;
        this.settleStatisticsHelp = settleStatisticsHelp;
        this.settleStatisticsLabel = settleStatisticsLabel;
        this.toolbar = toolbar;
        this.tools = tools;
        this.totalAmount = totalAmount;
        this.totalDiv = totalDiv;
        this.totalTitle = totalTitle;
        this.withdrawItemLabel = withdrawItemLabel;
        this.withdrawStatistics = withdrawStatistics;
        this.withdrawStatisticsLabel = withdrawStatisticsLabel;
    }

    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        // The root is typed as NestedCoordinatorLayout, narrowing the View that ViewBinding
        // declares.
        return rootView;
    }

    @NonNull
    public static FragmentFundsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFundsIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root comes back, not the parent. attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_funds_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFundsIndexBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the missing view.
        int id;
        // Each miss breaks out at once and skips the remaining lookups. If item_info is absent, id
        // ends as R.id.item_info, and the message names that ID even if later views are absent
        // too.
        missingId: {
            id = R.id.action_item_withdraw_detail;
            // The generic lookup casts its result to the declared type. A view with the right ID
            // but another class therefore throws ClassCastException here rather than the
            // missing-view exception.
            MaterialButton actionItemWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
            if (actionItemWithdrawDetail == null) {
                break missingId;
            }

            id = R.id.action_withdraw;
            MaterialButton actionWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (actionWithdraw == null) {
                break missingId;
            }

            id = R.id.bank_card_statistics;
            TextView bankCardStatistics = ViewBindings.findChildViewById(rootView, id);
            if (bankCardStatistics == null) {
                break missingId;
            }

            id = R.id.bank_card_statistics_label;
            TextView bankCardStatisticsLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankCardStatisticsLabel == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Not looked up: findChildViewById searches only below the root, so the root itself is
            // cast. This step cannot miss and leaves id unchanged.
            NestedCoordinatorLayout fragmentFoundsManage = (NestedCoordinatorLayout) rootView;

            id = R.id.guide_v2;
            Guideline guideV2 = ViewBindings.findChildViewById(rootView, id);
            if (guideV2 == null) {
                break missingId;
            }

            id = R.id.item_amount;
            TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.item_info;
            TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemInfo == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.last_withdraw_layout;
            MaterialCardView lastWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastWithdrawLayout == null) {
                break missingId;
            }

            id = R.id.life_service_title;
            TextView lifeServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (lifeServiceTitle == null) {
                break missingId;
            }

            id = R.id.loading;
            // Required like every other child, so the skeleton layout must stay in the layout tree
            // for bind to succeed.
            SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.receive_statistics;
            TextView receiveStatistics = ViewBindings.findChildViewById(rootView, id);
            if (receiveStatistics == null) {
                break missingId;
            }

            id = R.id.receive_statistics_help;
            ImageView receiveStatisticsHelp = ViewBindings.findChildViewById(rootView, id);
            if (receiveStatisticsHelp == null) {
                break missingId;
            }

            id = R.id.receive_statistics_label;
            TextView receiveStatisticsLabel = ViewBindings.findChildViewById(rootView, id);
            if (receiveStatisticsLabel == null) {
                break missingId;
            }

            id = R.id.settle_statistics;
            TextView settleStatistics = ViewBindings.findChildViewById(rootView, id);
            if (settleStatistics == null) {
                break missingId;
            }

            id = R.id.settle_statistics_help;
            ImageView settleStatisticsHelp = ViewBindings.findChildViewById(rootView, id);
            if (settleStatisticsHelp == null) {
                break missingId;
            }

            id = R.id.settle_statistics_label;
            TextView settleStatisticsLabel = ViewBindings.findChildViewById(rootView, id);
            if (settleStatisticsLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tools;
            RecyclerView tools = ViewBindings.findChildViewById(rootView, id);
            if (tools == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.total_div;
            // Declared as View, so this lookup fails only when the ID is absent, never because of
            // the view's class.
            View totalDiv = ViewBindings.findChildViewById(rootView, id);
            if (totalDiv == null) {
                break missingId;
            }

            id = R.id.total_title;
            TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalTitle == null) {
                break missingId;
            }

            id = R.id.withdraw_item_label;
            TextView withdrawItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (withdrawItemLabel == null) {
                break missingId;
            }

            id = R.id.withdraw_statistics;
            TextView withdrawStatistics = ViewBindings.findChildViewById(rootView, id);
            if (withdrawStatistics == null) {
                break missingId;
            }

            id = R.id.withdraw_statistics_label;
            TextView withdrawStatisticsLabel = ViewBindings.findChildViewById(rootView, id);
            if (withdrawStatisticsLabel == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The root is cast twice, here and for
            // fragmentFoundsManage above, and both casts need it to be a NestedCoordinatorLayout.
            return new FragmentFundsIndexBinding((NestedCoordinatorLayout) rootView,
                    actionItemWithdrawDetail, actionWithdraw, bankCardStatistics,
                    bankCardStatisticsLabel, content, fragmentFoundsManage, guideV2, itemAmount,
                    itemInfo, itemTime, lastWithdrawLayout, lifeServiceTitle, loading,
                    receiveStatistics, receiveStatisticsHelp, receiveStatisticsLabel,
                    settleStatistics, settleStatisticsHelp, settleStatisticsLabel, toolbar, tools,
                    totalAmount, totalDiv, totalTitle, withdrawItemLabel, withdrawStatistics,
                    withdrawStatisticsLabel);
        }
        // Converts the failing ID into a package:id/entry name so the message points at the layout
        // ID rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind or inflate see it without
        // declaring it; it signals that a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
