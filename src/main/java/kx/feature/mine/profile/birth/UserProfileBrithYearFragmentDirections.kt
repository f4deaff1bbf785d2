/*
 * Navigation actions available from the birth-year screen, each forwarded unchanged to
 * NavUserProfileDirections so this screen reaches the same profile destinations as the other
 * steps.
 */
package kx.feature.mine.profile.birth

import androidx.navigation.NavDirections
import kx.feature.mine.NavUserProfileDirections

/**
 * The private constructor leaves the companion functions as the only way to get these actions.
 */
class UserProfileBrithYearFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileBrithYear(): NavDirections = NavUserProfileDirections.actionUserProfileBrithYear()

        fun actionUserProfileRole(): NavDirections = NavUserProfileDirections.actionUserProfileRole()

        fun actionUserProfileChannel(): NavDirections = NavUserProfileDirections.actionUserProfileChannel()

        fun actionUserProfileBusiness(): NavDirections = NavUserProfileDirections.actionUserProfileBusiness()

        fun actionUserProfileQualification(): NavDirections =
            NavUserProfileDirections.actionUserProfileQualification()
    }
}
