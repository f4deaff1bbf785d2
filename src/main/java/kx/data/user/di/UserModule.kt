/*
 * Provides the singleton data sources for user data: one Room database, the two DAOs taken from
 * it, the JSON-backed user data store, and three remote API clients built by the shared
 * ApiCreator. Each DAO provider takes the database as its parameter, so Hilt creates the database
 * first and hands both DAOs the same instance.
 */
package kx.data.user.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.common.JsonMapper
import kx.data.bank.local.BankCardDao
import kx.data.user.local.DefaultUserDataStore
import kx.data.user.local.UserAddressDao
import kx.data.user.local.UserDataStore
import kx.data.user.local.UserDatabase
import kx.data.user.remote.UserAddressApi
import kx.data.user.remote.UserApi
import kx.data.user.remote.UserContactApi
import kx.network.ApiCreator

@InstallIn(SingletonComponent::class)
@Module
object UserModule {

    /**
     * Builds the database once per app process under the file name kx-user.db, so both DAOs below
     * read and write the same file.
     */
    @Provides
    @Singleton
    @JvmName("userDatabase\$data_release")
    internal fun userDatabase(
        @ApplicationContext context: Context
    ): UserDatabase = Room.databaseBuilder(
        context,
        UserDatabase::class.java,
        "kx-user.db"
    ).build()

    @Provides
    @Singleton
    @JvmName("userAddressDao\$data_release")
    internal fun userAddressDao(
        userDatabase: UserDatabase
    ): UserAddressDao = userDatabase.userAddressDao()

    /**
     * Bank cards live in this user database too, so they share its file and its schema version.
     */
    @Provides
    @Singleton
    @JvmName("bankCardDao\$data_release")
    internal fun bankCardDao(
        userDatabase: UserDatabase
    ): BankCardDao = userDatabase.bankCardDao()

    /**
     * Singleton scope keeps one DataStore-backed store per process for the user file.
     */
    @Provides
    @Singleton
    @JvmName("userDataStore\$data_release")
    internal fun userDataStore(
        @ApplicationContext context: Context,
        jsonMapper: JsonMapper
    ): UserDataStore = DefaultUserDataStore(context, jsonMapper)

    /**
     * Each API interface becomes a client through ApiCreator, and singleton scope keeps one client
     * per interface.
     */
    @Provides
    @Singleton
    @JvmName("userAddressApi\$data_release")
    internal fun userAddressApi(
        apiCreator: ApiCreator
    ): UserAddressApi = apiCreator.create(UserAddressApi::class)

    @Provides
    @Singleton
    @JvmName("userApi\$data_release")
    internal fun userApi(
        apiCreator: ApiCreator
    ): UserApi = apiCreator.create(UserApi::class)

    @Provides
    @Singleton
    @JvmName("userContactApi\$data_release")
    internal fun userContactApi(
        apiCreator: ApiCreator
    ): UserContactApi = apiCreator.create(UserContactApi::class)

}
