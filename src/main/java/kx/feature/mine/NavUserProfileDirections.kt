/*
 * Offers factories for the five navigation actions that leave the user profile screen. Each
 * returns an ActionOnlyNavDirections holding only an action id, so no arguments travel with the
 * navigation. The private constructor leaves the companion methods as the only way in.
 */
package kx.feature.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavUserProfileDirections private constructor() {
  public companion object {
    public fun actionUserProfileBrithYear(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profile_brith_year)

    public fun actionUserProfileRole(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profile_role)

    public fun actionUserProfileChannel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profile_channel)

    public fun actionUserProfileBusiness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profile_business)

    public fun actionUserProfileQualification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_profile_qualification)
  }
}
