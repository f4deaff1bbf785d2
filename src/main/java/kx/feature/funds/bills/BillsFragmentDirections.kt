/*
 * Builds navigation actions from the bills screen to an income detail or an outgoing detail
 * destination, each carrying an order number and a bills type. Callers use the companion
 * factories, which hide two private NavDirections classes. Navigation reads actionId to choose the
 * route and arguments to fill the destination's bundle, which is rebuilt on every read.
 */
package kx.feature.funds.bills

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.funds.R
import kx.model.BillsType

class BillsFragmentDirections private constructor() {
  private data class ActionIncomeDetail(
    val orderNumber: String,
    val type: BillsType = BillsType.INCOME,
  ) : NavDirections {
    override val actionId: Int = R.id.action_income_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type goes in as a Parcelable if BillsType implements it, else as a Serializable; if it
      // implements neither, the "type" key is left out.
      if (Parcelable::class.java.isAssignableFrom(BillsType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillsType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      // The bundle keys "type" and "order_number" are the names the arguments are stored under.
      result.putString("order_number", this.orderNumber)
      return result
    }
  }

  /**
   * Mirrors ActionIncomeDetail but targets action_out_detail and defaults the type to OUT.
   */
  private data class ActionOutDetail(
    val orderNumber: String,
    val type: BillsType = BillsType.OUT,
  ) : NavDirections {
    override val actionId: Int = R.id.action_out_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BillsType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillsType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      result.putString("order_number", this.orderNumber)
      return result
    }
  }

  companion object {
    /**
     * Either factory accepts any BillsType, so the default only applies when the caller omits it.
     */
    fun actionIncomeDetail(orderNumber: String, type: BillsType = BillsType.INCOME):
        NavDirections = ActionIncomeDetail(orderNumber, type)

    fun actionOutDetail(orderNumber: String, type: BillsType = BillsType.OUT): NavDirections =
        ActionOutDetail(orderNumber, type)
  }
}
