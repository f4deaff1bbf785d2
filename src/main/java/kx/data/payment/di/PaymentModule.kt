/*
 * Supplies one shared PaymentApi to the Dagger graph, built by passing the interface class to the
 * injected ApiCreator.
 */
package kx.data.payment.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.payment.remote.PaymentApi
import kx.network.ApiCreator

@Module
object PaymentModule {

    @Provides
    @Singleton
    @JvmName("paymentApi\$data_release")
    internal fun paymentApi(apiCreator: ApiCreator) = apiCreator.create(PaymentApi::class)

}
