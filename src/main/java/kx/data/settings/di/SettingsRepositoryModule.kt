/*
 * Binds DefaultSettingsRepository as the SettingsRepository, with one shared instance per
 * Singleton-scoped Dagger component.
 */
package kx.data.settings.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.settings.DefaultSettingsRepository
import kx.data.settings.SettingsRepository

@Module
abstract class SettingsRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultSettingsRepository): SettingsRepository
}
