/*
 * Tells Hilt to supply ProductRepositoryImpl wherever ProductRepository is injected, creating one
 * instance that the whole singleton component shares.
 */
package kx.data.product.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.product.ProductRepository
import kx.data.product.ProductRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ProductRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: ProductRepositoryImpl): ProductRepository
}
