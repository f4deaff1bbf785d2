/*
 * Dagger module binding DefaultSearchHistoryRepository as the singleton-scoped
 * SearchHistoryRepository implementation.
 */
package kx.data.system

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class SearchHistoryRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultSearchHistoryRepository): SearchHistoryRepository

}
