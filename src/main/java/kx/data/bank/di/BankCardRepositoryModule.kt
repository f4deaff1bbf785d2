/*
 * Binds BankCardRepository to DefaultBankCardRepository in the app-wide component, so every
 * injection point shares one repository instance.
 */
package kx.data.bank.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import kx.data.bank.BankCardRepository
import kx.data.bank.DefaultBankCardRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class BankCardRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultBankCardRepository): BankCardRepository
}
