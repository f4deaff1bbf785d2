/*
 * Dagger binds the AppResultDispatcher interface to DefaultAppResultDispatcher, so requests for
 * the interface get that implementation.
 */
package kx.nav.di

import dagger.Binds
import dagger.Module
import kx.nav.AppResultDispatcher
import kx.nav.DefaultAppResultDispatcher

@Module
abstract class AnalyticsModule {

    @Binds
    internal abstract fun appResultDispatcher(appResultDispatcher: DefaultAppResultDispatcher): AppResultDispatcher
}
