/*
 * Provides the product API, a Room database and its area-history DAO as singletons, so the whole
 * graph shares one database file and one DAO.
 */
package kx.data.seek.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kx.data.seek.local.SeekAreaHistoryDao
import kx.data.seek.local.SeekAreaHistoryDatabase
import kx.data.seek.remote.SeekProductApi
import kx.network.ApiCreator

@Module
object SeekModule {

  @Provides
  @Singleton
  @JvmName("api\$data_release")
  internal fun api(apiCreator: ApiCreator): SeekProductApi = apiCreator.create(SeekProductApi::class)

  /**
   * The file name decides where the area history lives across launches; keep it stable, or
   * existing history stays behind in the old file.
   */
  @Provides
  @Singleton
  @JvmName("seekAreaHistoryDatabase\$data_release")
  internal fun seekAreaHistoryDatabase(@ApplicationContext context: Context): SeekAreaHistoryDatabase = Room.databaseBuilder(
    context,
    SeekAreaHistoryDatabase::class.java,
    "kuaixiao-seek-area-history.db"
  ).build()

  @Provides
  @Singleton
  @JvmName("seekDao\$data_release")
  internal fun seekDao(database: SeekAreaHistoryDatabase): SeekAreaHistoryDao = database.seekAreaHistoryDao()
}
