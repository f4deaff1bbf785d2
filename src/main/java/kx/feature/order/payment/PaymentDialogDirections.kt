/*
 * Builds the navigation actions used from the payment dialog. One action is defined here: it
 * carries a large-amount payment payload. Every other function passes its arguments unchanged to
 * NavOrderDirections, so this screen reaches the shared order destinations with the same ids and
 * bundles. Each result is a NavDirections that pairs an action id with an argument Bundle, and the
 * Navigation component reads both when navigating. The private constructor leaves only the
 * companion functions usable.
 */
package kx.feature.order.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.R
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

class PaymentDialogDirections private constructor() {
  /**
   * As a data class, two instances are equal when their content is equal. Callers only ever
   * receive it as NavDirections through actionLargeAmounts.
   */
  private data class ActionLargeAmounts(
    public val content: PreparePayment.LargeAmounts,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_large_Amounts

    /**
     * A new Bundle is built on every read. The payload goes under the key "content", which the
     * destination must read back under that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class LargeAmounts, not the runtime object, so the same
        // branch is taken on every call. Parcelable is tested first, so a type implementing both
        // interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
          result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
          result.putSerializable("content", this.content as Serializable)
        } else {
          // This is reached only if LargeAmounts implements neither interface. It throws when
          // arguments is read, not when actionLargeAmounts creates the action.
          throw UnsupportedOperationException(PreparePayment.LargeAmounts::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        ActionLargeAmounts(content)

    /**
     * With the defaults, actionPayment("A1") forwards ("A1", false, null) to the shared action.
     */
    public fun actionPayment(orderNo: String, cancelConfirm: Boolean = false,
        order: Order? = null): NavDirections = NavOrderDirections.actionPayment(orderNo,
        cancelConfirm, order)

    /**
     * last and reverseOrderNo default to null, so a call with only the order forwards two nulls.
     */
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    public fun actionEditFreight(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)

    public fun actionEditLogistics(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo,
        returnAddress)

    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    public fun actionEvaluate(order: Order): NavDirections =
        NavOrderDirections.actionEvaluate(order)

    /**
     * mode falls back to ApplyMode.New when a caller passes only the order.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
        NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    public fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null,
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

    public fun actionRejectRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionRejectRefund(order)

    public fun actionRejectDeduction(orderNo: String): NavDirections =
        NavOrderDirections.actionRejectDeduction(orderNo)

    public fun actionAcceptRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionAcceptRefund(order)

    public fun actionApplyPlatform(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionApplyPlatform(order)

    public fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    public fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order)
  }
}
