/*
 * Binds OrderValidation to DefaultOrderValidation as a singleton, the same instance the entry
 * point hands out.
 */
package kx.data.order.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.data.order.DefaultOrderValidation
import kx.data.order.OrderValidation

@InstallIn(SingletonComponent::class)
@Module
abstract class OrderValidationModule {

    @Binds
    @Singleton
    internal abstract fun repo(
        repo: DefaultOrderValidation
    ): OrderValidation
}
