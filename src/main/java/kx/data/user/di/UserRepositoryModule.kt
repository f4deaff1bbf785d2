/*
 * Binds the user repository interface to its default implementation as an app-wide singleton, so
 * every consumer shares the same repository instance.
 */
package kx.data.user.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.data.user.DefaultUserRepository
import kx.data.user.UserRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class UserRepositoryModule {

    @Singleton
    @Binds
    internal abstract fun repo(
        defaultUserRepository: DefaultUserRepository
    ): UserRepository
}
