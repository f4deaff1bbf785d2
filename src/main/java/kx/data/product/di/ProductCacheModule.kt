/*
 * Binds DefaultProductCache as the app-wide CacheManager<CreateProductCache>, so each injection of
 * that cache interface receives the same DataStore-backed instance.
 */
package kx.data.product.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.common.CacheManager
import kx.data.product.local.DefaultProductCache
import kx.model.cache.CreateProductCache

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ProductCacheModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultProductCache): CacheManager<CreateProductCache>
}
