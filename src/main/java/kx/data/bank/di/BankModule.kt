/*
 * Provides the app-wide bank data sources: a Room database built from a packaged asset, its DAO,
 * and two network API clients built by ApiCreator. Each provider is a singleton, so all callers
 * share one database, one DAO and one client per API.
 */
package kx.data.bank.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.bank.local.BankDao
import kx.data.bank.local.BankLocalDatabase
import kx.data.bank.remote.BankApi
import kx.data.bank.remote.BankCardApi
import kx.network.ApiCreator

@InstallIn(SingletonComponent::class)
@Module
object BankModule {
    // The database is prepopulated from the bundled asset file.
    @Singleton
    @Provides
    @JvmName("diskDatabase\$data_release")
    internal fun diskDatabase(@ApplicationContext context: Context): BankLocalDatabase =
        Room.databaseBuilder(context, BankLocalDatabase::class.java, "banks.db")
            .createFromAsset("database/banks.db").build()

    /**
     * The DAO comes from the singleton database, so it reads and writes the same file as every
     * other user of that database.
     */
    @Singleton
    @Provides
    @JvmName("bankDao\$data_release")
    internal fun bankDao(db: BankLocalDatabase): BankDao = db.bankDao()

    /**
     * Both API clients go through the same ApiCreator, so they share whatever network setup it
     * holds.
     */
    @Singleton
    @Provides
    @JvmName("bankApi\$data_release")
    internal fun bankApi(apiCreator: ApiCreator): BankApi = apiCreator.create(BankApi::class)

    @Singleton
    @Provides
    @JvmName("bankCardApi\$data_release")
    internal fun bankCardApi(apiCreator: ApiCreator): BankCardApi = apiCreator.create(BankCardApi::class)
}
