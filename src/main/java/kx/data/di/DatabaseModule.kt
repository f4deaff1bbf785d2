/*
 * Supplies one Hilt singleton Room database that lives only in memory, plus one DAO per data area
 * taken from it. Every DAO provider takes the MemoryDatabase as a parameter, so Hilt builds the
 * database first and all DAOs share that single instance. Because nothing is written to a file,
 * stored rows are lost when the process ends. The JvmName annotations fix the JVM names of these
 * internal functions.
 */
package kx.data.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.MemoryDatabase
import kx.data.follow.local.FollowDao
import kx.data.invest.local.InvestProductDao
import kx.data.moment.local.ScheduleMomentDao
import kx.data.product.local.OwnProductDao
import kx.data.product.local.ProductDao
import kx.data.seek.local.SeekProductDao

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {

    @Provides
    @Singleton
    @JvmName("memoryDatabase\$data_release")
    internal fun memoryDatabase(@ApplicationContext context: Context): MemoryDatabase {
        // An in-memory builder creates no database file, so no data survives a restart and no
        // migrations are configured here.
        return Room.inMemoryDatabaseBuilder(context, MemoryDatabase::class.java)
            .build()
    }

    @Provides
    @Singleton
    @JvmName("productDao\$data_release")
    internal fun productDao(database: MemoryDatabase): ProductDao = database.productDao()

    @Provides
    @Singleton
    @JvmName("ownProductDao\$data_release")
    internal fun ownProductDao(database: MemoryDatabase): OwnProductDao = database.ownProductDao()

    @Provides
    @Singleton
    @JvmName("seekProductDao\$data_release")
    internal fun seekProductDao(database: MemoryDatabase): SeekProductDao = database.seekProductDao()

    @Provides
    @Singleton
    @JvmName("investProductDao\$data_release")
    internal fun investProductDao(database: MemoryDatabase): InvestProductDao = database.investProductDao()

    @Provides
    @Singleton
    @JvmName("momentDao\$data_release")
    internal fun momentDao(database: MemoryDatabase): ScheduleMomentDao = database.momentDao()

    @Provides
    @Singleton
    @JvmName("followDao\$data_release")
    internal fun followDao(database: MemoryDatabase): FollowDao = database.followDao()
}
