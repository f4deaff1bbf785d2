/*
 * Builds navigation directions that leave the create-order screen. Only the order-detail action is
 * built here, as a private NavDirections value that holds an order number, a buyer flag and an
 * optional Order and packs them into a Bundle when the arguments are read. Every other companion
 * function passes its arguments unchanged to NavOrderDirections, so those destinations and
 * argument keys are defined there. The class itself cannot be instantiated, so callers go through
 * the companion functions.
 */
package kx.feature.order.create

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

class CreateOrderFragmentDirections private constructor() {

  /**
   * As a data class, two instances with the same order number, buyer flag and order compare equal.
   */
  private data class ActionOrderDetail(
    val orderNo: String,
    val isBuyer: Boolean,
    val order: Order? = null
  ) : NavDirections {
    /**
     * The destination comes from the action id in the module's navigation resources, not from this
     * class.
     */
    override val actionId: Int = R.id.action_order_detail

    // A fresh bundle is built on every access
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("order_no", this.orderNo)
        // The check is on the Order class, not the value, so the branch is the same on every call;
        // with a null order the "order" key is still written holding null, and if Order were
        // neither Parcelable nor Serializable the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
          result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
          result.putSerializable("order", this.order as Serializable?)
        }
        // The receiving screen must read these exact keys, "order_no", "order" and "isBuyer", with
        // their differing spellings.
        result.putBoolean("isBuyer", this.isBuyer)
        return result
      }
  }

  companion object {
    /**
     *  action_order_detail
     */
    fun actionOrderDetail(orderNo: String, isBuyer: Boolean, order: Order? = null): NavDirections =
      ActionOrderDetail(orderNo, isBuyer, order)

    /**
     * The nullable defaults are forwarded as given, so null reaches NavOrderDirections when the
     * caller passes nothing.
     */
    fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null
    ) = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    fun actionChangeAmount(order: OrderBasic) = NavOrderDirections.actionChangeAmount(order)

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

    fun actionEvaluate() = NavOrderDirections.actionEvaluate()

    /**
     * When no mode is passed, the deduction screen is opened with ApplyMode.New.
     */
    fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New) =
      NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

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

    fun actionSecurityDepositOrder(orderNo: String, isBuyer: Boolean, order: Order? = null) =
      NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    fun actionSecurityDepositNormalOrder(order: Order) = NavOrderDirections.actionSecurityDepositNormalOrder(order)

    fun actionLargeAmounts(content: PreparePayment.LargeAmounts) =
      NavOrderDirections.actionLargeAmounts(content)
  }
}
