/*
 * Supplies singleton-scoped product dependencies to Hilt: API interfaces built through the
 * injected ApiCreator, and the Room product database with the specification DAO taken from it.
 * Each provider runs at most once per application component, so every consumer shares the same API
 * objects and database connection.
 */
package kx.data.product.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.product.local.ProductDatabase
import kx.data.product.local.SpecificationDao
import kx.data.product.remote.CategoryApi
import kx.data.product.remote.ProductApi
import kx.network.ApiCreator

@Module
@InstallIn(SingletonComponent::class)
internal object ProductModule {
    @Provides
    @Singleton
    @JvmName("productApi\$data_release")
    internal fun productApi(apiCreator: ApiCreator): ProductApi = apiCreator.create(ProductApi::class)

    @Provides
    @Singleton
    @JvmName("categoryApi\$data_release")
    internal fun categoryApi(apiCreator: ApiCreator): CategoryApi = apiCreator.create(CategoryApi::class)

    /**
     * Room copies the bundled asset database/product.db to create kuaixiao-product.db only when
     * that file does not yet exist on the device, so later launches keep the local data already
     * written.
     */
    @Provides
    @Singleton
    @JvmName("diskDatabase\$data_release")
    internal fun diskDatabase(
        @ApplicationContext context: Context
    ): ProductDatabase = Room.databaseBuilder(
        context,
        klass = ProductDatabase::class.java,
        name = "kuaixiao-product.db"
    ).createFromAsset("database/product.db").build()

    /**
     * Takes the singleton database as its input, so the DAO always comes from the same open
     * database instance.
     */
    @Provides
    @Singleton
    @JvmName("specificationDao\$data_release")
    internal fun specificationDao(database: ProductDatabase): SpecificationDao =
        database.specificationDao()
}
