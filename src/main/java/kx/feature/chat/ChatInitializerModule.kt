package kx.feature.chat

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import kx.common.AppInitializer

@Module
abstract class ChatInitializerModule {
    /**
     * Adds ChatInitializer to the multibound Set<AppInitializer>. The receiver is the bound
     * instance.
     */
    @Binds
    @IntoSet
    abstract fun ChatInitializer.chatInitializer(): AppInitializer
}
