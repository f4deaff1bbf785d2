/*
 * Gives the buyer after-sales screen its navigation actions by passing each call, with the same
 * arguments, to the matching action in NavOrderDirections, so both use one set of destinations and
 * argument layouts. Only the companion's functions can be used, because the private constructor
 * blocks instances. Optional arguments default to null, except the deduction apply mode, which
 * defaults to ApplyMode.New.
 */
package kx.feature.order.items.aftermarket.buyer

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor leaves the class as a namespace for its companion functions.
 */
class AftermarketBuyerFragmentDirections private constructor() {
    companion object {
        /**
         * last and reverseOrderNo default to null, so a call with only the order passes null for
         * both to the shared action.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

        fun actionOrderDetail(orderNo: String, isBuyer: Boolean, order: Order? = null): NavDirections =
            NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

        fun actionChangeAmount(order: OrderBasic): NavDirections = NavOrderDirections.actionChangeAmount(order)

        /**
         * Editing freight and editing logistics take the same optional reverse order number and
         * return address; leaving them out passes null.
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
         * Without an explicit mode, the deduction request opens in ApplyMode.New.
         */
        fun actionApplyDeductSecurityDeposit(
            order: Order,
            mode: ApplyMode = ApplyMode.New
        ): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

        /**
         * Unlike the other reverse-order actions here, reverseOrderNo is required, while the
         * loaded ReverseOrder is optional.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        /**
         * The reject, accept and platform actions take the whole ReverseOrder rather than its
         * order numbers.
         */
        fun actionRejectRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionRejectRefund(order)

        fun actionRejectDeduction(orderNo: String): NavDirections = NavOrderDirections.actionRejectDeduction(orderNo)

        fun actionAcceptRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionAcceptRefund(order)

        fun actionApplyPlatform(order: ReverseOrder): NavDirections = NavOrderDirections.actionApplyPlatform(order)

        fun actionSecurityDepositOrder(orderNo: String, isBuyer: Boolean, order: Order? = null): NavDirections =
            NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

        fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
            NavOrderDirections.actionSecurityDepositNormalOrder(order)

        fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
            NavOrderDirections.actionLargeAmounts(content)
    }
}
