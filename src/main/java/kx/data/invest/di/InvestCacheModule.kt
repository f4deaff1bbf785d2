/*
 * Binds DefaultInvestCache as the singleton CacheManager for InvestPayloadCache, so injecting that
 * cache interface yields the DataStore-backed store.
 */
package kx.data.invest.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.common.CacheManager
import kx.data.invest.local.DefaultInvestCache
import kx.model.cache.InvestPayloadCache

@Module
internal abstract class InvestCacheModule {

    @Binds
    @Singleton
    internal abstract fun repo(
        repo: DefaultInvestCache
    ): CacheManager<InvestPayloadCache>
}
