/*
 * Binds BankRepository to DefaultBankRepository as one shared singleton, so all consumers receive
 * the same repository instance.
 */
package kx.data.bank.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import kx.data.bank.BankRepository
import kx.data.bank.DefaultBankRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class BankRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultBankRepository): BankRepository
}
