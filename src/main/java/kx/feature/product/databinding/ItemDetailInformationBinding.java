/*
 * Wraps an inflated product-information layout whose root is a ConstraintLayout, and gives callers
 * typed, non-null references to its child views. The static inflate methods build the view tree
 * from R.layout.item_detail_information and pass its root to bind. bind looks up each child by its
 * generated id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. An instance holds only final references, so callers read the public fields directly
 * and must call bind again to target a different view tree. If the layout lacks any expected id,
 * bind throws instead of returning a partial binding.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.product.R;

/**
 * A view binding class for the R.layout.item_detail_information layout file.
 * 
 */
public final class ItemDetailInformationBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, so the ViewBinding contract is the one way
     * callers get the layout's top-level container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor assigns this field once from the lookup done in bind, as it does every
     * public field below. On a constructed instance it is never null and belongs to the same tree
     * as rootView.
     */
    @NonNull
    public final ImageView damageHelp;

    @NonNull
    public final TextView damageInfo;

    @NonNull
    public final TextView damageStatus;

    @NonNull
    public final TextView deliveryMethod;

    /**
     * Help, info and status views come in parallel groups for several sections. Each group is
     * looked up independently, so a layout that drops one view of a group still fails in bind on
     * that id alone.
     */
    @NonNull
    public final ImageView depositHelp;

    @NonNull
    public final TextView depositInfo;

    @NonNull
    public final TextView depositStatus;

    @NonNull
    public final TextView depositValue;

    /**
     * The divider fields are typed as plain View. bind accepts any view class the layout uses at
     * these ids, and callers get only View methods unless they cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final TextView inventory;

    @NonNull
    public final ImageView inventoryIcon;

    @NonNull
    public final TextView inventoryLabel;

    @NonNull
    public final TextView logistics;

    @NonNull
    public final ImageView logisticsIcon;

    @NonNull
    public final TextView logisticsLabel;

    @NonNull
    public final TextView moq;

    @NonNull
    public final TextView moqLabel;

    @NonNull
    public final TextView name;

    /**
     * A MaterialButton rather than a plain TextView, so click handling and button styling come
     * from the Material Components class that the layout must declare at this id.
     */
    @NonNull
    public final MaterialButton pickReceivingAddress;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView productDateLabel;

    @NonNull
    public final TextView productDateValue;

    @NonNull
    public final ImageView productRemarkIcon;

    @NonNull
    public final TextView productRemarkLabel;

    @NonNull
    public final TextView productRemarkValue;

    @NonNull
    public final TextView productSpecification;

    @NonNull
    public final ImageView productSpecificationIcon;

    @NonNull
    public final TextView productSpecificationLabel;

    @NonNull
    public final MaterialButton productStatusButton;

    /**
     * A ConstraintLayout Flow helper, which arranges the views it references inside the parent
     * ConstraintLayout rather than holding children of its own. Changing its referenced ids
     * changes which views it lays out.
     */
    @NonNull
    public final Flow productStatusFlow;

    @NonNull
    public final ImageView productStatusIcon;

    @NonNull
    public final ImageView productTimeIcon;

    @NonNull
    public final TextView productTimeLabel;

    @NonNull
    public final TextView receivingAddress;

    @NonNull
    public final TextView remainingShelfLife;

    @NonNull
    public final ImageView securityDepositHelp;

    @NonNull
    public final TextView securityDepositInfo;

    @NonNull
    public final TextView securityDepositStatus;

    @NonNull
    public final TextView securityDepositValue;

    @NonNull
    public final TextView shelfLifeLabel;

    @NonNull
    public final TextView shelfLifeValue;

    @NonNull
    public final ImageView temporaryHelp;

    @NonNull
    public final TextView temporaryInfo;

    @NonNull
    public final TextView temporaryStatus;

    /**
     * Declared, passed and looked up last, so a layout missing only this view still runs every
     * earlier lookup before bind fails.
     */
    @NonNull
    public final TextView unit;

    /**
     * Private, so the only way to get an instance is through bind, which has found every argument
     * beforehand. Parameters arrive in the same order as the field declarations and as bind's
     * lookups.
     */
    private ItemDetailInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView damageHelp,
                                         @NonNull TextView damageInfo, @NonNull TextView damageStatus,
                                         @NonNull TextView deliveryMethod, @NonNull ImageView depositHelp,
                                         @NonNull TextView depositInfo, @NonNull TextView depositStatus,
                                         @NonNull TextView depositValue, @NonNull View divider1, @NonNull View divider2,
                                         @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
                                         @NonNull TextView inventory, @NonNull ImageView inventoryIcon,
                                         @NonNull TextView inventoryLabel, @NonNull TextView logistics,
                                         @NonNull ImageView logisticsIcon, @NonNull TextView logisticsLabel,
                                         @NonNull TextView moq, @NonNull TextView moqLabel, @NonNull TextView name,
                                         @NonNull MaterialButton pickReceivingAddress, @NonNull TextView price,
                                         @NonNull TextView productDateLabel, @NonNull TextView productDateValue,
                                         @NonNull ImageView productRemarkIcon, @NonNull TextView productRemarkLabel,
                                         @NonNull TextView productRemarkValue, @NonNull TextView productSpecification,
                                         @NonNull ImageView productSpecificationIcon,
                                         @NonNull TextView productSpecificationLabel,
                                         @NonNull MaterialButton productStatusButton,
                                         @NonNull Flow productStatusFlow, @NonNull ImageView productStatusIcon,
                                         @NonNull ImageView productTimeIcon, @NonNull TextView productTimeLabel,
                                         @NonNull TextView receivingAddress, @NonNull TextView remainingShelfLife,
                                         @NonNull ImageView securityDepositHelp,
                                         @NonNull TextView securityDepositInfo,
                                         @NonNull TextView securityDepositStatus,
                                         @NonNull TextView securityDepositValue, @NonNull TextView shelfLifeLabel,
                                         @NonNull TextView shelfLifeValue, @NonNull ImageView temporaryHelp,
                                         @NonNull TextView temporaryInfo, @NonNull TextView temporaryStatus,
                                         @NonNull TextView unit) {
        // Plain reference assignments with no copying or checks of their own. The @NonNull
        // annotations state the contract, but the null checks themselves happen earlier in bind.
        this.rootView = rootView;
        this.damageHelp = damageHelp;
        this.damageInfo = damageInfo;
        this.damageStatus = damageStatus;
        this.deliveryMethod = deliveryMethod;
        this.depositHelp = depositHelp;
        this.depositInfo = depositInfo;
        this.depositStatus = depositStatus;
        this.depositValue = depositValue;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.inventory = inventory;
        this.inventoryIcon = inventoryIcon;
        this.inventoryLabel = inventoryLabel;
        this.logistics = logistics;
        this.logisticsIcon = logisticsIcon;
        this.logisticsLabel = logisticsLabel;
        this.moq = moq;
        this.moqLabel = moqLabel;
        this.name = name;
        this.pickReceivingAddress = pickReceivingAddress;
        this.price = price;
        this.productDateLabel = productDateLabel;
        this.productDateValue = productDateValue;
        this.productRemarkIcon = productRemarkIcon;
        this.productRemarkLabel = productRemarkLabel;
        this.productRemarkValue = productRemarkValue;
        this.productSpecification = productSpecification;
        this.productSpecificationIcon = productSpecificationIcon;
        this.productSpecificationLabel = productSpecificationLabel;
        this.productStatusButton = productStatusButton;
        this.productStatusFlow = productStatusFlow;
        this.productStatusIcon = productStatusIcon;
        this.productTimeIcon = productTimeIcon;
        this.productTimeLabel = productTimeLabel;
        this.receivingAddress = receivingAddress;
        this.remainingShelfLife = remainingShelfLife;
        this.securityDepositHelp = securityDepositHelp;
        this.securityDepositInfo = securityDepositInfo;
        this.securityDepositStatus = securityDepositStatus;
        this.securityDepositValue = securityDepositValue;
        this.shelfLifeLabel = shelfLifeLabel;
        this.shelfLifeValue = shelfLifeValue;
        this.temporaryHelp = temporaryHelp;
        this.temporaryInfo = temporaryInfo;
        this.temporaryStatus = temporaryStatus;
        this.unit = unit;
    }

    /**
     * Returns the root that bind received, typed as ConstraintLayout rather than View so callers
     * can use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. With no parent available, the layout_ attributes on the XML
     * root are not turned into layout params, and the view is left unattached for the caller to
     * add later.
     */
    @NonNull
    public static ItemDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is used to add the view.
     * When it is false, parent may be null and serves only to build the root's layout params.
     */
    @NonNull
    public static ItemDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return this layout's own top view
        // rather than parent, which is what bind needs. A non-null parent still supplies layout
        // params for that view.
        View root = inflater.inflate(R.layout.item_detail_information, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation gives the same attached result as inflating
            // with attachToRoot true, while root keeps pointing at the new layout's top view.
            parent.addView(root);
        }
        // bind runs after the view has been attached, so if a required child is missing, the
        // exception is thrown with the new view already inside parent.
        return bind(root);
    }

    /**
     * Checks a tree that already exists and inflates nothing. Each call returns a new binding, and
     * no binding is cached on the view.
     */
    @NonNull
    public static ItemDetailInformationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path, with id still holding the id that failed. If the block runs to its end, it
        // returns, and the code after it is not reached.
        missingId: {
            // Example: if the layout has damage_help but lacks damage_info, the second check
            // breaks out with id equal to R.id.damage_info, and no later view is searched.
            id = R.id.damage_help;
            // findChildViewById searches the views below rootView. Its generic result is cast to
            // the declared local type on assignment, so a view of the wrong class at this id
            // throws ClassCastException here rather than the NullPointerException at the end.
            ImageView damageHelp = ViewBindings.findChildViewById(rootView, id);
            if (damageHelp == null) {
                break missingId;
            }

            id = R.id.damage_info;
            TextView damageInfo = ViewBindings.findChildViewById(rootView, id);
            if (damageInfo == null) {
                break missingId;
            }

            id = R.id.damage_status;
            TextView damageStatus = ViewBindings.findChildViewById(rootView, id);
            if (damageStatus == null) {
                break missingId;
            }

            id = R.id.delivery_method;
            TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethod == null) {
                break missingId;
            }

            id = R.id.deposit_help;
            ImageView depositHelp = ViewBindings.findChildViewById(rootView, id);
            if (depositHelp == null) {
                break missingId;
            }

            id = R.id.deposit_info;
            TextView depositInfo = ViewBindings.findChildViewById(rootView, id);
            if (depositInfo == null) {
                break missingId;
            }

            id = R.id.deposit_status;
            TextView depositStatus = ViewBindings.findChildViewById(rootView, id);
            if (depositStatus == null) {
                break missingId;
            }

            id = R.id.deposit_value;
            TextView depositValue = ViewBindings.findChildViewById(rootView, id);
            if (depositValue == null) {
                break missingId;
            }

            // Dividers are looked up as plain View, so these checks fail only when the id is
            // absent, never because of the view's class.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.inventory;
            TextView inventory = ViewBindings.findChildViewById(rootView, id);
            if (inventory == null) {
                break missingId;
            }

            id = R.id.inventory_icon;
            ImageView inventoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (inventoryIcon == null) {
                break missingId;
            }

            id = R.id.inventory_label;
            TextView inventoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (inventoryLabel == null) {
                break missingId;
            }

            id = R.id.logistics;
            TextView logistics = ViewBindings.findChildViewById(rootView, id);
            if (logistics == null) {
                break missingId;
            }

            id = R.id.logistics_icon;
            ImageView logisticsIcon = ViewBindings.findChildViewById(rootView, id);
            if (logisticsIcon == null) {
                break missingId;
            }

            id = R.id.logistics_label;
            TextView logisticsLabel = ViewBindings.findChildViewById(rootView, id);
            if (logisticsLabel == null) {
                break missingId;
            }

            id = R.id.moq;
            TextView moq = ViewBindings.findChildViewById(rootView, id);
            if (moq == null) {
                break missingId;
            }

            id = R.id.moq_label;
            TextView moqLabel = ViewBindings.findChildViewById(rootView, id);
            if (moqLabel == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Declared as MaterialButton, so the assignment succeeds only if the layout places a
            // MaterialButton or a subclass at this id.
            id = R.id.pick_receiving_address;
            MaterialButton pickReceivingAddress = ViewBindings.findChildViewById(rootView, id);
            if (pickReceivingAddress == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.product_date_label;
            TextView productDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (productDateLabel == null) {
                break missingId;
            }

            id = R.id.product_date_value;
            TextView productDateValue = ViewBindings.findChildViewById(rootView, id);
            if (productDateValue == null) {
                break missingId;
            }

            id = R.id.product_remark_icon;
            ImageView productRemarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (productRemarkIcon == null) {
                break missingId;
            }

            id = R.id.product_remark_label;
            TextView productRemarkLabel = ViewBindings.findChildViewById(rootView, id);
            if (productRemarkLabel == null) {
                break missingId;
            }

            id = R.id.product_remark_value;
            TextView productRemarkValue = ViewBindings.findChildViewById(rootView, id);
            if (productRemarkValue == null) {
                break missingId;
            }

            id = R.id.product_specification;
            TextView productSpecification = ViewBindings.findChildViewById(rootView, id);
            if (productSpecification == null) {
                break missingId;
            }

            id = R.id.product_specification_icon;
            ImageView productSpecificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (productSpecificationIcon == null) {
                break missingId;
            }

            id = R.id.product_specification_label;
            TextView productSpecificationLabel = ViewBindings.findChildViewById(rootView, id);
            if (productSpecificationLabel == null) {
                break missingId;
            }

            id = R.id.product_status_button;
            MaterialButton productStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (productStatusButton == null) {
                break missingId;
            }

            // Flow is itself a view placed in the ConstraintLayout, so it is found by id like any
            // other child.
            id = R.id.product_status_flow;
            Flow productStatusFlow = ViewBindings.findChildViewById(rootView, id);
            if (productStatusFlow == null) {
                break missingId;
            }

            id = R.id.product_status_icon;
            ImageView productStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (productStatusIcon == null) {
                break missingId;
            }

            id = R.id.product_time_icon;
            ImageView productTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (productTimeIcon == null) {
                break missingId;
            }

            id = R.id.product_time_label;
            TextView productTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (productTimeLabel == null) {
                break missingId;
            }

            id = R.id.receiving_address;
            TextView receivingAddress = ViewBindings.findChildViewById(rootView, id);
            if (receivingAddress == null) {
                break missingId;
            }

            id = R.id.remaining_shelf_life;
            TextView remainingShelfLife = ViewBindings.findChildViewById(rootView, id);
            if (remainingShelfLife == null) {
                break missingId;
            }

            id = R.id.security_deposit_help;
            ImageView securityDepositHelp = ViewBindings.findChildViewById(rootView, id);
            if (securityDepositHelp == null) {
                break missingId;
            }

            id = R.id.security_deposit_info;
            TextView securityDepositInfo = ViewBindings.findChildViewById(rootView, id);
            if (securityDepositInfo == null) {
                break missingId;
            }

            id = R.id.security_deposit_status;
            TextView securityDepositStatus = ViewBindings.findChildViewById(rootView, id);
            if (securityDepositStatus == null) {
                break missingId;
            }

            id = R.id.security_deposit_value;
            TextView securityDepositValue = ViewBindings.findChildViewById(rootView, id);
            if (securityDepositValue == null) {
                break missingId;
            }

            id = R.id.shelf_life_label;
            TextView shelfLifeLabel = ViewBindings.findChildViewById(rootView, id);
            if (shelfLifeLabel == null) {
                break missingId;
            }

            id = R.id.shelf_life_value;
            TextView shelfLifeValue = ViewBindings.findChildViewById(rootView, id);
            if (shelfLifeValue == null) {
                break missingId;
            }

            id = R.id.temporary_help;
            ImageView temporaryHelp = ViewBindings.findChildViewById(rootView, id);
            if (temporaryHelp == null) {
                break missingId;
            }

            id = R.id.temporary_info;
            TextView temporaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (temporaryInfo == null) {
                break missingId;
            }

            id = R.id.temporary_status;
            TextView temporaryStatus = ViewBindings.findChildViewById(rootView, id);
            if (temporaryStatus == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means every earlier check passed.
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only after all children have been
            // found. A root of another class therefore fails with ClassCastException only in a
            // tree that has every required id.
            return new ItemDetailInformationBinding((ConstraintLayout) rootView, damageHelp, damageInfo, damageStatus,
                    deliveryMethod, depositHelp, depositInfo, depositStatus, depositValue, divider1, divider2, divider3,
                    divider4, divider5, inventory, inventoryIcon, inventoryLabel, logistics, logisticsIcon,
                    logisticsLabel, moq, moqLabel, name, pickReceivingAddress, price, productDateLabel,
                    productDateValue, productRemarkIcon, productRemarkLabel, productRemarkValue, productSpecification,
                    productSpecificationIcon, productSpecificationLabel, productStatusButton, productStatusFlow,
                    productStatusIcon, productTimeIcon, productTimeLabel, receivingAddress, remainingShelfLife,
                    securityDepositHelp, securityDepositInfo, securityDepositStatus, securityDepositValue,
                    shelfLifeLabel, shelfLifeValue, temporaryHelp, temporaryInfo, temporaryStatus, unit);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in id/damage_info rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named, even when several are absent, because the lookups
        // stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
