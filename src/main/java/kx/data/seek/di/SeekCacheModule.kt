/*
 * Binds DefaultSeekCache as the single CacheManager<SeekPayloadCache>, so every injection point
 * shares one draft store.
 */
package kx.data.seek.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.common.CacheManager
import kx.data.seek.local.DefaultSeekCache
import kx.model.cache.SeekPayloadCache

@Module
abstract class SeekCacheModule {

  @Binds
  @Singleton
  internal abstract fun repo(repo: DefaultSeekCache): CacheManager<SeekPayloadCache>
}
