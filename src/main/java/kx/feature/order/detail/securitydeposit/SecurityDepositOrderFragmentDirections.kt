/*
 * Gives the security-deposit order detail screen its navigation targets by forwarding each call,
 * with the same arguments in the same order, to the shared NavOrderDirections actions. The
 * companion object holds every entry point, so a caller builds a NavDirections and hands it to the
 * navigation controller without touching the shared graph. Default values for optional arguments
 * are filled in here, so the shared actions always receive explicit values.
 */
package kx.feature.order.detail.securitydeposit

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor blocks instances; only the companion functions are meant to be used.
 */
class SecurityDepositOrderFragmentDirections private constructor() {
    companion object {
        /**
         * 申请售后的跳转
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null,
        ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

        /**
         * Passing an already loaded order is optional; with null, only orderNo and isBuyer
         * identify the order to open.
         */
        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null,
        ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

        fun actionChangeAmount(order: OrderBasic): NavDirections = NavOrderDirections.actionChangeAmount(order)

        fun actionEditFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null,
        ): NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)

        fun actionEditLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null,
        ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo, returnAddress)

        fun actionFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
        ): NavDirections = NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

        fun actionLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
        ): NavDirections = NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

        fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

        /**
         * mode defaults to ApplyMode.New, so a call with only the order opens the deduction form
         * in that mode.
         */
        fun actionApplyDeductSecurityDeposit(
            order: Order,
            mode: ApplyMode = ApplyMode.New
        ): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

        /**
         * Unlike the freight and logistics actions, reverseOrderNo is required here; only the
         * loaded ReverseOrder may be left null.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null,
        ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        fun actionRejectRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionRejectRefund(order)
        /**
         * Rejecting a deduction needs only the order number, while rejecting a refund takes the
         * full ReverseOrder.
         */
        fun actionRejectDeduction(orderNo: String): NavDirections = NavOrderDirections.actionRejectDeduction(orderNo)

        fun actionAcceptRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionAcceptRefund(order)

        fun actionApplyPlatform(order: ReverseOrder): NavDirections = NavOrderDirections.actionApplyPlatform(order)

        fun actionSecurityDepositOrder(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null,
        ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

        fun actionSecurityDepositNormalOrder(order: Order): NavDirections = NavOrderDirections.actionSecurityDepositNormalOrder(order)
        /**
         * Carries the PreparePayment.LargeAmounts content as the only argument of the destination.
         */
        fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
            NavOrderDirections.actionLargeAmounts(content)
    }
}
