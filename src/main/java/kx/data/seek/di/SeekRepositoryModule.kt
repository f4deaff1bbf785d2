/*
 * Binds DefaultSeekRepository as the singleton SeekRepository, so every injection receives the
 * same instance.
 */
package kx.data.seek.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.seek.DefaultSeekRepository
import kx.data.seek.SeekRepository

@Module
internal abstract class SeekRepositoryModule {
  @Binds
  @Singleton
  internal abstract fun repo(repo: DefaultSeekRepository): SeekRepository
}
