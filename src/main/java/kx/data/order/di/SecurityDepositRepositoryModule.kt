/*
 * Binds SecurityDepositRepository to DefaultSecurityDepositRepository in the singleton component,
 * so all injection points share one instance.
 */
package kx.data.order.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.data.order.SecurityDepositRepository
import kx.data.order.interal.DefaultSecurityDepositRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class SecurityDepositRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(
        repo: DefaultSecurityDepositRepository,
    ): SecurityDepositRepository
}
