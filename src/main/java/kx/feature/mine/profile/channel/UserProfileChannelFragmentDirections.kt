/*
 * Gives the channel step of the user-profile flow its navigation actions. Each companion function
 * returns the matching NavDirections from NavUserProfileDirections, so the step can navigate
 * without referring to the graph-level class.
 */
package kx.feature.mine.profile.channel

import androidx.navigation.NavDirections

import kx.feature.mine.NavUserProfileDirections

/**
 * The private constructor means callers can only use the companion functions.
 */
class UserProfileChannelFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileBrithYear(): NavDirections = NavUserProfileDirections.actionUserProfileBrithYear()

        fun actionUserProfileRole(): NavDirections = NavUserProfileDirections.actionUserProfileRole()

        fun actionUserProfileChannel(): NavDirections = NavUserProfileDirections.actionUserProfileChannel()

        fun actionUserProfileBusiness(): NavDirections = NavUserProfileDirections.actionUserProfileBusiness()

        fun actionUserProfileQualification(): NavDirections = NavUserProfileDirections.actionUserProfileQualification()
    }
}
