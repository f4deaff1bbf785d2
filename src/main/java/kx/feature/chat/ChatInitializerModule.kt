/*
 * Binds ChatInitializer into the singleton-scoped, multibound set of AppInitializer
 * implementations.
 */
package kx.feature.chat

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kx.common.AppInitializer

@Module
@InstallIn(SingletonComponent::class)
abstract class ChatInitializerModule {
    @Binds
    @IntoSet
    abstract fun ChatInitializer.chatInitializer(): AppInitializer
}
