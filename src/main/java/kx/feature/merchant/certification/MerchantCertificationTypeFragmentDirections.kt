/*
 * Maps the type screen's two exits to navigation actions that carry no arguments.
 */
package kx.feature.merchant.certification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.merchant.R

class MerchantCertificationTypeFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call builds a new directions object for the navigate call.
     */
    public fun actionCorporate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_corporate)

    public fun actionPersonal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personal)
  }
}
