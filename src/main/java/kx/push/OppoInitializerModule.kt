/*
 * A Dagger module that binds the singleton OppoInitializer into the multibound set of
 * AppInitializer.
 */
package kx.push

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import kx.common.AppInitializer

@Module
abstract class OppoInitializerModule {
    @Binds
    @Singleton
    @IntoSet
    internal abstract fun oppoInitializer(repo: OppoInitializer): AppInitializer
}
