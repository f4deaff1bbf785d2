/*
 * Builds the navigation action that moves from reason selection to the next close-account step.
 */
package kx.feature.mine.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class CloseAccountReasonFragmentDirections private constructor() {
  companion object {
    fun actionNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_next_step)
  }
}
