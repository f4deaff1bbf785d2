/*
 * Opens the profile-filling screen from a fragment or an activity and passes the five fields of a
 * UserProfileState as intent extras. Both overloads look up the route key through the receiver's
 * buildIntent. They differ only in which receiver starts the activity.
 */
@file:JvmName("FillUserProfileKt")

package kx.route

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kx.common.DestinationScope
import kx.model.UserProfileState

context(Fragment)
fun DestinationScope.fillUserProfile(userProfileState: UserProfileState) {
    // buildIntent returns null when no route is registered under the key, and the !! then throws
    // NullPointerException.
    startActivity(
        buildIntent(FillUserProfile.Route)!!.apply {
            putExtras(bundleOf(
                "birthday" to userProfileState.birthday,
                "role" to userProfileState.role,
                "channel" to userProfileState.channel,
                "business" to userProfileState.business,
                "qualification" to userProfileState.qualification
            ))
        }
    )
}

context(Activity)
fun DestinationScope.fillUserProfile(userProfileState: UserProfileState) {
    startActivity(
        buildIntent(FillUserProfile.Route)!!.apply {
            putExtras(bundleOf(
                "birthday" to userProfileState.birthday,
                "role" to userProfileState.role,
                "channel" to userProfileState.channel,
                "business" to userProfileState.business,
                "qualification" to userProfileState.qualification
            ))
        }
    )
}
