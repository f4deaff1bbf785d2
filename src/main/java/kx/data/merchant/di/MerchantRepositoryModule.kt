/*
 * Tells Dagger to satisfy MerchantRepository requests with DefaultMerchantRepository, kept as one
 * instance per component by @Singleton.
 */
package kx.data.merchant.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.merchant.DefaultMerchantRepository
import kx.data.merchant.MerchantRepository

@Module
abstract class MerchantRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultMerchantRepository): MerchantRepository
}
