/*
 * Builds the navigation action from the user index screen to remark editing, packing the user id
 * into the action's arguments.
 */
package kx.feature.user

import android.os.Bundle
import androidx.navigation.NavDirections

class UserIndexFragmentDirections private constructor() {
    private data class ActionEditRemark(
        val userId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit_remark

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match "user_id", which RemarkFragmentArgs.fromBundle reads on the
                // destination side.
                result.putInt("user_id", this.userId)
                return result
            }
    }

    companion object {
        fun actionEditRemark(userId: Int): NavDirections = ActionEditRemark(userId)
    }
}
