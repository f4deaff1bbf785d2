/*
 * Binds DefaultNIMProvider so each request for NIMProvider receives the same singleton instance of
 * it.
 */
package kx.data.chat.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.chat.intenal.DefaultNIMProvider
import kx.data.chat.intenal.NIMProvider

@Module
abstract class NIMProviderModule {
    @Binds
    @Singleton
    internal abstract fun provider(repo: DefaultNIMProvider): NIMProvider
}
