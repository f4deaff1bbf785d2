/*
 * Supplies a single FundsApi to the Dagger graph, created through ApiCreator.
 */
package kx.data.funds.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.funds.remote.FundsApi
import kx.network.ApiCreator

@Module
object FundsModule {
    /**
     * JvmName sets this internal provider's JVM method name explicitly.
     */
    @Provides
    @Singleton
    @JvmName("fundsApi\$data_release")
    internal fun fundsApi(apiCreator: ApiCreator): FundsApi {
        return apiCreator.create(FundsApi::class)
    }
}
