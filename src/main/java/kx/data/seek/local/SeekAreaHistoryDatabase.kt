/*
 * Room database that holds only area history, at schema version 1 with no exported schema.
 */
package kx.data.seek.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
  entities = [SeekAreaHistory::class],
  version = 1,
  exportSchema = false
)
abstract class SeekAreaHistoryDatabase : RoomDatabase() {
  abstract fun seekAreaHistoryDao(): SeekAreaHistoryDao
}
