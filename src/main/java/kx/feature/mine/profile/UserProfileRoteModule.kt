/*
 * Adds one entry to the string-keyed map of Route objects that Dagger builds in the singleton
 * component, so looking up the FillUserProfile key yields a route that starts UserProfileActivity.
 */
package kx.feature.mine.profile

import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import kx.route.FillUserProfile
import kx.route.Route
import kx.route.route

/** Binds app://kx.user.profile.fill to the profile wizard, UserProfileActivity. */
@Module
@InstallIn(SingletonComponent::class)
object UserProfileRoteModule {

    /**
     * The Intent carries no extras, and Dagger rejects a second binding with this same key in the
     * component.
     */
    @Provides
    @IntoMap
    @StringKey(FillUserProfile.Route)
    fun fillUserProfile(): Route = route { context -> Intent(context, UserProfileActivity::class.java) }
}
