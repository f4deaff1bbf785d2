/*
 * Navigation actions for the apply-platform screen. Each one passes its arguments unchanged to the
 * matching NavOrderDirections factory and returns the NavDirections it builds. No state is kept
 * between calls. Optional arguments default to null, except the deposit apply mode.
 */
package kx.feature.order.apply.platform

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * With a private constructor, the companion object is the only way in, so actions are called on
 * the class name.
 */
class ApplyPlatformFragmentDirections private constructor() {
  companion object {
    /**
     * last and reverseOrderNo default to null, so a refund can be opened from a plain OrderBasic.
     */
    fun actionApplyRefund(
        order: OrderBasic,
        last: ReverseOrder.Event.Buyer.Apply? = null,
        reverseOrderNo: String? = null
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    fun actionOrderDetail(
        orderNo: String,
        isBuyer: Boolean,
        order: kx.model.Order? = null
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)
    fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)
    /**
     * Editing freight and editing logistics take the same optional reverse order number and return
     * address, both null by default.
     */
    fun actionEditFreight(orderNo: String, reverseOrderNo: String? = null, returnAddress: OrderReturnAddress? = null):
            NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)
    fun actionEditLogistics(orderNo: String, reverseOrderNo: String? = null, returnAddress: OrderReturnAddress? = null):
            NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo, returnAddress)
    fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections = NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * mode falls back to ApplyMode.New when the caller does not name one.
     */
    fun actionApplyDeductSecurityDeposit(
        order: kx.model.Order,
        mode: ApplyMode = ApplyMode.New
    ): NavDirections {
        return NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)
    }

    /**
     * Both order numbers are required here, unlike the freight and logistics actions.
     */
    fun actionReverseOrder(
        orderNo: String,
        reverseOrderNo: String,
        isBuyer: Boolean,
        order: kx.model.ReverseOrder? = null
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

    /**
     * Rejecting or accepting a refund takes the whole ReverseOrder, while rejecting a deduction
     * needs only the order number.
     */
    fun actionRejectRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionRejectRefund(order)
    fun actionRejectDeduction(orderNo: String): NavDirections = NavOrderDirections.actionRejectDeduction(orderNo)
    fun actionAcceptRefund(order: ReverseOrder): NavDirections = NavOrderDirections.actionAcceptRefund(order)


    fun actionApplyPlatform(order: kx.model.ReverseOrder): NavDirections =
        NavOrderDirections.actionApplyPlatform(order)

    fun actionSecurityDepositOrder(orderNo: String, isBuyer: Boolean, order: kx.model.Order? = null): NavDirections =
        NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    fun actionSecurityDepositNormalOrder(order: kx.model.Order): NavDirections = NavOrderDirections.actionSecurityDepositNormalOrder(order)

    fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections = NavOrderDirections.actionLargeAmounts(content)
  }
}
