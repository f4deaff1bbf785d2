/*
 * Builds the navigation actions that leave the funds index screen. The companion factories return
 * ActionOnlyNavDirections when an action carries no arguments. Otherwise they return private data
 * classes whose arguments getter builds a new Bundle on every read.
 */
package kx.feature.funds.index

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.common.Amount
import kx.feature.funds.R

class FundsIndexFragmentDirections private constructor() {
  private data class ActionBills(
    public val filter: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bills

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null filter is stored as a null string, and BillsViewModel then falls back to INCOME.
        result.putString("filter", this.filter)
        return result
      }
  }

  private data class ActionWithdraw(
    public val withdrawable: Amount?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_withdraw

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on Amount's class, not on the value, so a null withdrawable is still
        // stored through the chosen method. If Amount is neither Parcelable nor Serializable,
        // reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putParcelable("withdrawable", this.withdrawable as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putSerializable("withdrawable", this.withdrawable as Serializable?)
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings)

    public fun actionBills(filter: String? = null): NavDirections = ActionBills(filter)

    public fun actionWithdraw(withdrawable: Amount?): NavDirections = ActionWithdraw(withdrawable)

    public fun actionWithdrawRecords(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdraw_records)

    public fun actionPendingReceive(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pending_receive)
  }
}
