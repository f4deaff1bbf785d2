/*
 * Tells Hilt to supply CategoryRepositoryImpl wherever CategoryRepository is injected, creating
 * one instance that the whole singleton component shares.
 */
package kx.data.product.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.product.CategoryRepository
import kx.data.product.CategoryRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CategoryRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: CategoryRepositoryImpl): CategoryRepository
}
