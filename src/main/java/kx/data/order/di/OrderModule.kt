/*
 * Provides the order, reverse-order and security-deposit remote API interfaces. Each is created
 * once from the injected ApiCreator and shared app-wide as a singleton.
 */
package kx.data.order.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.data.order.remote.OrderApi
import kx.data.order.remote.ReverseOrderApi
import kx.data.order.remote.SecurityDepositApi
import kx.network.ApiCreator

@InstallIn(SingletonComponent::class)
@Module
object OrderModule {

    @Provides
    @Singleton
    @JvmName("orderApi\$data_release")
    internal fun orderApi(
        apiCreator: ApiCreator,
    ): OrderApi = apiCreator.create(OrderApi::class)

    @Provides
    @Singleton
    @JvmName("reverseOrderApi\$data_release")
    internal fun reverseOrderApi(
        apiCreator: ApiCreator,
    ): ReverseOrderApi = apiCreator.create(ReverseOrderApi::class)

    @Provides
    @Singleton
    @JvmName("securityDepositApi\$data_release")
    internal fun securityDepositApi(
        apiCreator: ApiCreator,
    ): SecurityDepositApi = apiCreator.create(SecurityDepositApi::class)
}
