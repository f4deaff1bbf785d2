/*
 * Dagger module binding DefaultDebugRepository as the singleton DebugRepository implementation.
 */
package kx.data.debug

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DebugRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultDebugRepository): DebugRepository

}
