/*
 * Gives the seller orders host fragment a set of navigation actions into the order feature's
 * shared destinations. Each companion function passes its arguments unchanged to the function of
 * the same name on NavOrderDirections and returns the NavDirections it builds, so the argument
 * names, order and defaults here must match that class. Nullable parameters default to null and
 * the deposit mode defaults to ApplyMode.New, so callers can leave them out.
 */
package kx.feature.order.items.normal.seller

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion, much like static functions.
 */
class SellerOrdersHostFragmentDirections private constructor() {
    companion object {
        /**
         * The last buyer apply event and the reverse order number are both optional and are
         * forwarded as null when left out.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

        /**
         * Only order may be left out. isBuyer has no default, so every caller must say which side
         * opens the detail.
         */
        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

        fun actionChangeAmount(
            order: OrderBasic
        ): NavDirections = NavOrderDirections.actionChangeAmount(order)

        /**
         * Has the same parameter list as actionEditLogistics. The two differ only in which
         * NavOrderDirections action they call.
         */
        fun actionEditFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ): NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)

        fun actionEditLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo, returnAddress)

        fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
            NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

        fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
            NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

        fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

        /**
         * Without a mode argument, the deduction request opens with ApplyMode.New.
         */
        fun actionApplyDeductSecurityDeposit(
            order: Order,
            mode: ApplyMode = ApplyMode.New
        ): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

        /**
         * Unlike the freight and logistics actions, reverseOrderNo is required here, while the
         * preloaded ReverseOrder stays optional.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        fun actionRejectRefund(
            order: ReverseOrder
        ): NavDirections = NavOrderDirections.actionRejectRefund(order)

        fun actionRejectDeduction(orderNo: String): NavDirections =
            NavOrderDirections.actionRejectDeduction(orderNo)

        fun actionAcceptRefund(
            order: ReverseOrder
        ): NavDirections = NavOrderDirections.actionAcceptRefund(order)

        fun actionApplyPlatform(
            order: ReverseOrder
        ): NavDirections = NavOrderDirections.actionApplyPlatform(order)

        fun actionSecurityDepositOrder(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

        fun actionSecurityDepositNormalOrder(
            order: Order
        ): NavDirections = NavOrderDirections.actionSecurityDepositNormalOrder(order)

        fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
            NavOrderDirections.actionLargeAmounts(content)
    }
}
