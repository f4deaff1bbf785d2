/*
 * Gives the argument-free navigation action that CloseAccountFragment uses to move on to its next
 * step.
 */
package kx.feature.mine.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class CloseAccountFragmentDirections private constructor() {
    companion object {
        fun actionNextStep(): NavDirections =
            ActionOnlyNavDirections(R.id.action_next_step)
    }
}
