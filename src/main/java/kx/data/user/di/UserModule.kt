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
     * One Room database file holds both the address and bank card tables. No migrations are
     * registered here, so raising the schema version needs one added.
     */
    @Provides
    @Singleton
    internal fun userDatabase(
        @ApplicationContext context: Context
    ): UserDatabase = Room.databaseBuilder(
        context,
        UserDatabase::class.java,
        "kx-user.db"
    ).build()

    /**
     * Each DAO comes from the one shared database instance.
     */
    @Provides
    @Singleton
    internal fun userAddressDao(
        userDatabase: UserDatabase
    ): UserAddressDao = userDatabase.userAddressDao()

    @Provides
    @Singleton
    internal fun bankCardDao(
        userDatabase: UserDatabase
    ): BankCardDao = userDatabase.bankCardDao()

    /**
     * DataStore allows only one active instance per file in a process, so this must stay a
     * singleton.
     */
    @Provides
    @Singleton
    internal fun userDataStore(
        @ApplicationContext context: Context,
        jsonMapper: JsonMapper
    ): UserDataStore = DefaultUserDataStore(context, jsonMapper)

    /**
     * Each API interface is created once by ApiCreator and reused.
     */
    @Provides
    @Singleton
    internal fun userAddressApi(
        apiCreator: ApiCreator
    ): UserAddressApi = apiCreator.create(UserAddressApi::class)

    @Provides
    @Singleton
    internal fun userApi(
        apiCreator: ApiCreator
    ): UserApi = apiCreator.create(UserApi::class)

    @Provides
    @Singleton
    internal fun userContactApi(
        apiCreator: ApiCreator
    ): UserContactApi = apiCreator.create(UserContactApi::class)

}
