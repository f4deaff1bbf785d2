/*
 * Holds the route key that looks up the profile-filling screen's intent.
 */
package kx.route

object FillUserProfile {
    const val Route = "app://kx.user.profile.fill"
}
