/*
 * Binds DefaultUpgradeRepository as the singleton-scoped UpgradeRepository, so injecting the
 * interface yields one shared instance.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.DefaultUpgradeRepository
import kx.data.system.UpgradeRepository
import javax.inject.Singleton

@Module
abstract class UpgradeRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultUpgradeRepository): UpgradeRepository
}
