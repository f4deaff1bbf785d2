/*
 * Binds AreaRepositoryImpl as the singleton-scoped AreaRepository, so every injection of the
 * interface shares one instance.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.AreaRepository
import kx.data.system.AreaRepositoryImpl
import javax.inject.Singleton

@Module
abstract class AreaRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: AreaRepositoryImpl): AreaRepository
}
