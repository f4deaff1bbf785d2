/*
 * Binds the user address repository interface to its default implementation in the app-wide
 * singleton component, so all injections share one instance.
 */
package kx.data.user.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.data.user.DefaultUserAddressRepository
import kx.data.user.UserAddressRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class UserAddressRepositoryModule {

    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultUserAddressRepository): UserAddressRepository
}
