/*
 * Offers the navigation actions reachable from the refund-application screen. Each one passes
 * straight through to the NavOrderDirections function of the same name, with its arguments in the
 * same order. The default values declared here are what callers get when they omit an argument,
 * since each value is forwarded unchanged.
 */
package kx.feature.order.apply.refund

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor leaves the companion functions as the only entry point, so no instance
 * is ever needed.
 */
class ApplyRefundFragmentDirections private constructor() {
    companion object {
        /**
         * Takes the same order, last and reverseOrderNo parameters as ApplyRefundFragmentArgs,
         * with the same null defaults.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ): NavDirections = NavOrderDirections.actionApplyRefund(
            order,
            last,
            reverseOrderNo
        )

        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = NavOrderDirections.actionOrderDetail(
            orderNo,
            isBuyer,
            order
        )

        fun actionChangeAmount(order: OrderBasic): NavDirections =
            NavOrderDirections.actionChangeAmount(order)

        /**
         * actionEditFreight and actionEditLogistics share one signature: only orderNo is required,
         * and reverseOrderNo and returnAddress are forwarded as null when omitted.
         */
        fun actionEditFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ): NavDirections = NavOrderDirections.actionEditFreight(
            orderNo,
            reverseOrderNo,
            returnAddress
        )

        fun actionEditLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ): NavDirections = NavOrderDirections.actionEditLogistics(
            orderNo,
            reverseOrderNo,
            returnAddress
        )

        /**
         * These two take no return address, only the order number and an optional reverse order
         * number.
         */
        fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
            NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

        fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
            NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

        fun actionEvaluate(): NavDirections =
            NavOrderDirections.actionEvaluate()

        /**
         * mode defaults to ApplyMode.New when the caller passes only an order.
         */
        fun actionApplyDeductSecurityDeposit(
            order: Order,
            mode: ApplyMode = ApplyMode.New
        ): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

        /**
         * Unlike the freight and logistics actions, reverseOrderNo is required here and cannot be
         * null.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        /**
         * The reject, accept and platform actions below take a whole ReverseOrder, except
         * actionRejectDeduction, which needs only an order number.
         */
        fun actionRejectRefund(order: ReverseOrder): NavDirections =
            NavOrderDirections.actionRejectRefund(order)

        fun actionRejectDeduction(orderNo: String): NavDirections =
            NavOrderDirections.actionRejectDeduction(orderNo)

        fun actionAcceptRefund(order: ReverseOrder): NavDirections =
            NavOrderDirections.actionAcceptRefund(order)

        fun actionApplyPlatform(order: ReverseOrder): NavDirections =
            NavOrderDirections.actionApplyPlatform(order)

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
