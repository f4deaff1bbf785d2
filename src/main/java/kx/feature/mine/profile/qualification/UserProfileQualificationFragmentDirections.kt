/*
 * Gives the qualification step of the user-profile flow its navigation actions. Every function
 * forwards to the action of the same name on NavUserProfileDirections and returns its
 * NavDirections.
 */
package kx.feature.mine.profile.qualification

import androidx.navigation.NavDirections

import kx.feature.mine.NavUserProfileDirections

/**
 * Cannot be created, because the private constructor leaves only the companion functions for
 * callers to use.
 */
class UserProfileQualificationFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileBrithYear(): NavDirections = NavUserProfileDirections.actionUserProfileBrithYear()

        fun actionUserProfileRole(): NavDirections = NavUserProfileDirections.actionUserProfileRole()

        fun actionUserProfileChannel(): NavDirections = NavUserProfileDirections.actionUserProfileChannel()

        fun actionUserProfileBusiness(): NavDirections = NavUserProfileDirections.actionUserProfileBusiness()

        fun actionUserProfileQualification(): NavDirections = NavUserProfileDirections.actionUserProfileQualification()
    }
}
