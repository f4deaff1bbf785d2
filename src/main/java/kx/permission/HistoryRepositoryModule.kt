/*
 * Binds DefaultHistoryRepository as the singleton HistoryRepository, so every injection site
 * shares one instance.
 */
package kx.permission

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.permission.data.DefaultHistoryRepository
import kx.permission.data.HistoryRepository

@Module
abstract class HistoryRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultHistoryRepository): HistoryRepository
}
