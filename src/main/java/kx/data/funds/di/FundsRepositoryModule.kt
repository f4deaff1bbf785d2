/*
 * Binds DefaultFundsRepository as the singleton FundsRepository, so injecting the interface yields
 * that class.
 */
package kx.data.funds.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.funds.FundsRepository
import kx.data.funds.interal.DefaultFundsRepository

@Module
abstract class FundsRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultFundsRepository): FundsRepository
}
