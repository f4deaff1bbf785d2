/*
 * Binds ReverseRepository to DefaultReverseRepository in the singleton component, so all injection
 * points share one instance.
 */
package kx.data.order.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.data.order.ReverseRepository
import kx.data.order.interal.DefaultReverseRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class ReverseRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(
        repo: DefaultReverseRepository,
    ): ReverseRepository
}
