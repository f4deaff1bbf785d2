/*
 * Binds SystemRepositoryImpl as the single scoped SystemRepository implementation, shared across
 * injection sites.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.SystemRepository
import kx.data.system.SystemRepositoryImpl
import javax.inject.Singleton

@Module
abstract class SystemRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: SystemRepositoryImpl): SystemRepository
}
