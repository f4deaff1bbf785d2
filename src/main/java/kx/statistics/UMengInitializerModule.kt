/*
 * Adds UMengInitializer, as a single instance, to the Hilt-provided set of AppInitializers, so
 * whatever runs that set also runs the Umeng setup.
 */
package kx.statistics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kx.common.AppInitializer

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UMengInitializerModule {

    @IntoSet
    @Binds
    @Singleton
    internal abstract fun initializer(initializer: UMengInitializer): AppInitializer

}
