/*
 * Binds DefaultFollowRepository as the singleton FollowRepository, so injecting the interface
 * yields that implementation.
 */
package kx.data.follow.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.follow.DefaultFollowRepository
import kx.data.follow.FollowRepository

@Module
abstract class FollowRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultFollowRepository): FollowRepository
}
