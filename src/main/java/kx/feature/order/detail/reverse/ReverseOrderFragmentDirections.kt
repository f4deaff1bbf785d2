/*
 * Exposes, through its companion object, the navigation actions reachable from the reverse-order
 * screen, each returning NavDirections for a NavController to follow. Every function forwards its
 * arguments unchanged and in the same order to the same-named function in NavOrderDirections, so
 * destinations and argument handling are decided there. Default arguments here apply before
 * forwarding: a caller that omits reverseOrderNo, for example, sends null on to
 * NavOrderDirections.
 */
package kx.feature.order.detail.reverse

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ReverseOrderFragmentDirections private constructor() {
    companion object {
        /**
         * last and reverseOrderNo default to null, so a caller with no earlier apply event passes
         * only the order.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

        fun actionChangeAmount(order: OrderBasic): NavDirections = NavOrderDirections.actionChangeAmount(order)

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
         * mode is ApplyMode.New unless the caller gives another.
         */
        fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New): NavDirections =
            NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

        /**
         * Takes the same four values, in the same order, as ReverseOrderFragmentArgs, letting this
         * screen open another reverse order.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        fun actionRejectRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionRejectRefund(order)

        fun actionRejectDeduction(orderNo: String): NavDirections =
            NavOrderDirections.actionRejectDeduction(orderNo)

        fun actionAcceptRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionAcceptRefund(order)

        fun actionApplyPlatform(order: ReverseOrder): NavDirections = NavOrderDirections.actionApplyPlatform(order)

        fun actionSecurityDepositOrder(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

        fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
            NavOrderDirections.actionSecurityDepositNormalOrder(order)

        fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
            NavOrderDirections.actionLargeAmounts(content)
    }
}
