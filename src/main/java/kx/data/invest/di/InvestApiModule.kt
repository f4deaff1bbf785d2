/*
 * Provides one app-wide InvestApi instance, which the injected ApiCreator builds from the
 * InvestApi interface.
 */
package kx.data.invest.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.invest.remote.InvestApi
import kx.network.ApiCreator

@Module
internal object InvestApiModule {
    @Provides
    @Singleton
    @JvmName("api\$data_release")
    internal fun api(apiCreator: ApiCreator): InvestApi = apiCreator.create(InvestApi::class)
}
