/*
 * Binds InvestRepositoryImpl as the singleton InvestRepository, so consumers inject the interface
 * and never the implementation.
 */
package kx.data.invest.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.invest.InvestRepository
import kx.data.invest.InvestRepositoryImpl

@Module
internal abstract class InvestRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(
        repo: InvestRepositoryImpl
    ): InvestRepository

}
