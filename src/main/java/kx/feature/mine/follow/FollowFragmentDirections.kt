/*
 * A holder that cannot be instantiated; its companion builds argument-free NavDirections for the
 * recommends action id.
 */
package kx.feature.mine.follow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class FollowFragmentDirections private constructor() {
    companion object {
        fun actionRecommends(): NavDirections = ActionOnlyNavDirections(R.id.action_recommends)
    }
}
