/*
 * Builds the argument-free navigation action to the next reporting step, which the reason screen
 * hands to navigate.
 */
package kx.system.informon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.system.R

class InformOnTypeFragmentDirections private constructor() {
    companion object {
        fun actionNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_next_step)
    }
}
