/*
 * Navigation actions available from the business screen, each forwarded unchanged to
 * NavUserProfileDirections so every profile step shares one set of destinations.
 */
package kx.feature.mine.profile.business

import androidx.navigation.NavDirections
import kx.feature.mine.NavUserProfileDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class UserProfileBusinessFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileBrithYear(): NavDirections = NavUserProfileDirections.actionUserProfileBrithYear()

        fun actionUserProfileRole(): NavDirections = NavUserProfileDirections.actionUserProfileRole()

        fun actionUserProfileChannel(): NavDirections = NavUserProfileDirections.actionUserProfileChannel()

        fun actionUserProfileBusiness(): NavDirections = NavUserProfileDirections.actionUserProfileBusiness()

        fun actionUserProfileQualification(): NavDirections =
            NavUserProfileDirections.actionUserProfileQualification()
    }
}
