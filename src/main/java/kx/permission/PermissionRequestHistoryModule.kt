/*
 * Provides one Room database, stored in the file permission-request-history.db, and its DAO as
 * app-wide singletons for injection. The DAO provider takes the database as its parameter, so both
 * share the same instance.
 */
package kx.permission

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kx.permission.data.local.PermissionRequestHistoryDao
import kx.permission.data.local.PermissionRequestHistoryDatabase

@Module
@InstallIn(SingletonComponent::class)
object PermissionRequestHistoryModule {
    @Provides
    @Singleton
    fun database(
        @ApplicationContext context: Context,
    ): PermissionRequestHistoryDatabase {
        return Room.databaseBuilder(
            context,
            PermissionRequestHistoryDatabase::class.java,
            "permission-request-history.db"
        ).build()
    }

    @Provides
    @Singleton
    @JvmName("dao\$permission_release")
    internal fun dao(db: PermissionRequestHistoryDatabase): PermissionRequestHistoryDao {
        return db.permissionRequestHistoryDao()
    }
}
