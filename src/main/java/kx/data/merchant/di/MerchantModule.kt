/*
 * Supplies a single MerchantApi per Dagger component, built by the injected ApiCreator from the
 * MerchantApi interface.
 */
package kx.data.merchant.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.merchant.remote.MerchantApi
import kx.network.ApiCreator

@Module
object MerchantModule {
    @Provides
    @Singleton
    @JvmName("merchantApi\$data_release")
    internal fun merchantApi(apiCreator: ApiCreator): MerchantApi = apiCreator.create(MerchantApi::class)
}
