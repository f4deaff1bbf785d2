/*
 * Wraps the action_next_step id, the same one CloseAccountFragmentDirections uses, as a navigation
 * action with no arguments.
 */
package kx.feature.mine.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class CloseAccountPhoneInputFragmentDirections private constructor() {
    companion object {
        fun actionNextStep(): NavDirections =
            ActionOnlyNavDirections(R.id.action_next_step)
    }
}
