/*
 * Forwards each navigation action from the buyer orders host to the matching NavOrderDirections
 * function, so callers here get the same directions the shared order graph builds. Each function
 * passes its arguments through in the same order and keeps the same defaults, so a null or default
 * value reaches NavOrderDirections unchanged. The class has a private constructor and no state, so
 * it is used only through its companion functions, and no call order matters.
 */
package kx.feature.order.items.normal.buyer

import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor blocks instances; every action is reached as a companion call such as
 * BuyerOrdersHostFragmentDirections.actionOrderDetail(no, true).
 */
class BuyerOrdersHostFragmentDirections private constructor() {
    companion object {
        /**
         * last and reverseOrderNo default to null, which starts a refund without an earlier apply
         * event or reverse order to continue from.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ) = NavOrderDirections.actionApplyRefund(
            order, last, reverseOrderNo
        )

        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ) = NavOrderDirections.actionOrderDetail(
            orderNo, isBuyer, order
        )

        fun actionChangeAmount(
            order: OrderBasic
        ) = NavOrderDirections.actionChangeAmount(
            order
        )

        /**
         * actionEditFreight and actionEditLogistics take the same three parameters; the reverse
         * order number and return address stay null for a plain order.
         */
        fun actionEditFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ) = NavOrderDirections.actionEditFreight(
            orderNo, reverseOrderNo, returnAddress
        )

        fun actionEditLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ) = NavOrderDirections.actionEditLogistics(
            orderNo, reverseOrderNo, returnAddress
        )

        fun actionFreight(
            orderNo: String,
            reverseOrderNo: String? = null
        ) = NavOrderDirections.actionFreight(
            orderNo, reverseOrderNo
        )

        fun actionLogistics(
            orderNo: String,
            reverseOrderNo: String? = null
        ) = NavOrderDirections.actionLogistics(
            orderNo, reverseOrderNo
        )

        /**
         * Takes no arguments because NavOrderDirections.actionEvaluate needs none.
         */
        fun actionEvaluate() = NavOrderDirections.actionEvaluate()

        /**
         * mode defaults to ApplyMode.New, so callers pass another mode only when they do not want
         * the new-application case.
         */
        fun actionApplyDeductSecurityDeposit(
            order: Order,
            mode: ApplyMode = ApplyMode.New
        ) = NavOrderDirections.actionApplyDeductSecurityDeposit(
            order, mode
        )

        /**
         * Unlike the freight and logistics actions, the reverse order number is required here;
         * only the ReverseOrder object is optional.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ) = NavOrderDirections.actionReverseOrder(
            orderNo, reverseOrderNo, isBuyer, order
        )

        fun actionRejectRefund(
            order: ReverseOrder
        ) = NavOrderDirections.actionRejectRefund(
            order
        )

        fun actionRejectDeduction(
            orderNo: String
        ) = NavOrderDirections.actionRejectDeduction(
            orderNo
        )

        fun actionAcceptRefund(
            order: ReverseOrder
        ) = NavOrderDirections.actionAcceptRefund(
            order
        )

        fun actionApplyPlatform(
            order: ReverseOrder
        ) = NavOrderDirections.actionApplyPlatform(
            order
        )

        fun actionSecurityDepositOrder(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ) = NavOrderDirections.actionSecurityDepositOrder(
            orderNo, isBuyer, order
        )

        fun actionSecurityDepositNormalOrder(
            order: Order
        ) = NavOrderDirections.actionSecurityDepositNormalOrder(
            order
        )

        fun actionLargeAmounts(
            content: PreparePayment.LargeAmounts
        ) = NavOrderDirections.actionLargeAmounts(
            content
        )
    }
}
