/*
 * Binds the RemoteAppConfigProvider interface to DefaultRemoteAppConfigProvider as one app-wide
 * singleton, so every injection of the interface receives that implementation.
 */
package kx.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.DefaultRemoteAppConfigProvider
import kx.data.RemoteAppConfigProvider

@InstallIn(SingletonComponent::class)
@Module
abstract class RemoteAppConfigProviderModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultRemoteAppConfigProvider): RemoteAppConfigProvider
}
