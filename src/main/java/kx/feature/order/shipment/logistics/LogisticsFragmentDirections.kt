/*
 * Gives the logistics screen its navigation actions by forwarding every call, with the same
 * arguments, to NavOrderDirections. No action builds its own destination here, so any change to an
 * action's target or argument rules happens in NavOrderDirections. The defaults repeated here
 * decide what a caller gets when it omits an argument, so they must be kept in step with the
 * forwarded functions if a caller relies on them.
 */
package kx.feature.order.shipment.logistics

import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor means the class is never instantiated, and callers use only the
 * companion functions.
 */
class LogisticsFragmentDirections private constructor() {
    companion object {
        /**
         * Omitting last and reverseOrderNo passes null for both, which targets a refund on the
         * plain order.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ) = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ) = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

        fun actionChangeAmount(order: OrderBasic) = NavOrderDirections.actionChangeAmount(order)

        /**
         * The edit-freight and edit-logistics actions take the same three arguments; only orderNo
         * is required, and the reverse order number and return address default to null.
         */
        fun actionEditFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ) = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)

        fun actionEditLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ) = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo, returnAddress)

        fun actionFreight(orderNo: String, reverseOrderNo: String? = null) =
            NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

        fun actionLogistics(orderNo: String, reverseOrderNo: String? = null) =
            NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

        /**
         * This action takes no arguments, so it can only open the destination with that
         * destination's own defaults.
         */
        fun actionEvaluate() = NavOrderDirections.actionEvaluate()

        /**
         * Without a mode the action starts in ApplyMode.New.
         */
        fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New) =
            NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

        /**
         * Unlike the freight and logistics actions, this one requires a non-null reverseOrderNo.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ) = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        fun actionRejectRefund(order: ReverseOrder) = NavOrderDirections.actionRejectRefund(order)

        fun actionRejectDeduction(orderNo: String) = NavOrderDirections.actionRejectDeduction(orderNo)

        fun actionAcceptRefund(order: ReverseOrder) = NavOrderDirections.actionAcceptRefund(order)

        fun actionApplyPlatform(order: ReverseOrder) = NavOrderDirections.actionApplyPlatform(order)

        fun actionSecurityDepositOrder(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ) = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

        fun actionSecurityDepositNormalOrder(order: Order) =
            NavOrderDirections.actionSecurityDepositNormalOrder(order)

        fun actionLargeAmounts(content: PreparePayment.LargeAmounts) =
            NavOrderDirections.actionLargeAmounts(content)
    }
}
