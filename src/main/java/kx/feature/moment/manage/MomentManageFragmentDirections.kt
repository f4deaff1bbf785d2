/*
 * Navigation directions for the moment manage screen; actionAutoSend navigates to
 * R.id.action_auto_send with no arguments.
 */
package kx.feature.moment.manage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.moment.R

class MomentManageFragmentDirections private constructor() {
  companion object {
    public fun actionAutoSend(): NavDirections = ActionOnlyNavDirections(R.id.action_auto_send)
  }
}
