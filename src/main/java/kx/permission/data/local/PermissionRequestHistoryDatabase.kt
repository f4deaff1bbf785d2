/*
 * Room database holding only the permission request history table, at schema version 1 with no
 * exported schema file.
 */
package kx.permission.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import kx.permission.PermissionRequestHistory

@Database(entities = [PermissionRequestHistory::class], version = 1, exportSchema = false)
abstract class PermissionRequestHistoryDatabase : RoomDatabase() {
    internal abstract fun permissionRequestHistoryDao(): PermissionRequestHistoryDao
}
