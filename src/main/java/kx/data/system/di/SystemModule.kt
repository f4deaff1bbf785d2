/*
 * Supplies singletons for the data layer: four network API interfaces created through ApiCreator,
 * and two Room databases with their DAOs. Each DAO provider takes the singleton database, so all
 * consumers of a DAO share that one database instance.
 */
package kx.data.system.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kx.data.system.local.AreaDao
import kx.data.system.local.AreaDatabase
import kx.data.system.local.SearchHistoryDao
import kx.data.system.local.SearchHistoryDatabase
import kx.data.system.remote.AreaApi
import kx.data.system.remote.FeedbackApi
import kx.data.system.remote.NoticeApi
import kx.data.system.remote.SystemApi
import kx.network.ApiCreator

@Module
object SystemModule {
    /**
     * Each API provider asks ApiCreator for an implementation of the given interface class, and
     * the singleton scope keeps one instance of each.
     */
    @Singleton
    @Provides
    @JvmName("systemApi\$data_release")
    internal fun systemApi(apiCreator: ApiCreator): SystemApi =
        apiCreator.create(SystemApi::class)

    @Singleton
    @Provides
    @JvmName("areaApi\$data_release")
    internal fun areaApi(apiCreator: ApiCreator): AreaApi = apiCreator.create(AreaApi::class)

    @Singleton
    @Provides
    @JvmName("feedBackApi\$data_release")
    internal fun feedBackApi(apiCreator: ApiCreator): FeedbackApi =
        apiCreator.create(FeedbackApi::class)

    @Singleton
    @Provides
    @JvmName("noticeApi\$data_release")
    internal fun noticeApi(apiCreator: ApiCreator): NoticeApi =
        apiCreator.create(NoticeApi::class)

    /**
     * Opens kuaixiao-area.db. When that file does not yet exist, Room first copies the bundled
     * database/area.db asset, so area rows are present without any insert.
     */
    @Singleton
    @Provides
    @JvmName("diskDatabase\$data_release")
    internal fun diskDatabase(
        @ApplicationContext
        context: Context,
    ): AreaDatabase = Room.databaseBuilder(
        context,
        AreaDatabase::class.java,
        "kuaixiao-area.db",
    ).createFromAsset(
        "database/area.db",
    ).build()

    /**
     * Shares the singleton area database.
     */
    @Singleton
    @Provides
    @JvmName("areaDao\$data_release")
    internal fun areaDao(db: AreaDatabase): AreaDao = db.areaDao()

    /**
     * The search history database starts empty, with no asset, and is stored as search-history.db.
     */
    @Singleton
    @Provides
    @JvmName("searchHistory\$data_release")
    internal fun searchHistory(
        @ApplicationContext
        context: Context,
    ): SearchHistoryDatabase = Room.databaseBuilder(
        context,
        SearchHistoryDatabase::class.java,
        "search-history.db",
    ).build()

    @Singleton
    @Provides
    @JvmName("searchHistoryDao\$data_release")
    internal fun searchHistoryDao(database: SearchHistoryDatabase): SearchHistoryDao = database.searchHistoryDao()
}
