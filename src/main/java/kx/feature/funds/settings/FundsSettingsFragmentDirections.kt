/*
 * Builds navigation directions from the settings screen: a bills action with an optional filter
 * argument and a withdraw-records action carrying no arguments.
 */
package kx.feature.funds.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.funds.R

class FundsSettingsFragmentDirections private constructor() {
  companion object {
    fun actionBills(filter: String? = null): NavDirections = ActionBills(filter)

    fun actionWithdrawRecords(): NavDirections = ActionOnlyNavDirections(R.id.action_withdraw_records)
  }

  private data class ActionBills(val filter: String?) : NavDirections {
    override val actionId = R.id.action_bills

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The filter key is always written, even when null, so the destination gets an explicit
        // null entry.
        result.putString("filter", this.filter)
        return result
      }
  }
}
