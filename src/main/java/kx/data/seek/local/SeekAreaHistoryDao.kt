/*
 * Writes area history rows, replacing any with the same code, and reads the newest count rows by
 * update time.
 */
package kx.data.seek.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeekAreaHistoryDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(area: List<SeekAreaHistory>)

  @Query("SELECT * FROM SeekAreaHistory ORDER BY updated DESC LIMIT :count")
  suspend fun latest(count: Int): List<SeekAreaHistory>
}
