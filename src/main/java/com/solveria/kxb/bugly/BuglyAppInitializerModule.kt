/*
 * Adds DefaultBuglyAppInitializer to Dagger's multibound set of AppInitializer, so it is provided
 * along with any other initializers.
 */
package com.solveria.kxb.bugly

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import kx.common.AppInitializer

@Module
abstract class BuglyAppInitializerModule {

    @Binds
    @IntoSet
    internal abstract fun repo(repo: DefaultBuglyAppInitializer): AppInitializer

}
