/*
 * Tells Dagger to satisfy every PaymentRepository request with a single DefaultPaymentRepository,
 * whose constructor is itself injectable.
 */
package kx.data.payment.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.payment.PaymentRepository
import kx.data.payment.interal.DefaultPaymentRepository

@Module
abstract class PaymentRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultPaymentRepository): PaymentRepository

}
