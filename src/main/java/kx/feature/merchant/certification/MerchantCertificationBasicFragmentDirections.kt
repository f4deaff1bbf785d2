/*
 * Builds the argument-free NavDirections for the action_certification_type navigation action; the
 * private constructor leaves only the companion factory usable.
 */
package kx.feature.merchant.certification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.merchant.R

class MerchantCertificationBasicFragmentDirections private constructor() {
    companion object {
        fun actionCertificationType(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_certification_type)
        }
    }
}
