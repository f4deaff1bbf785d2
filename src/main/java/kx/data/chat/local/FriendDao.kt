/*
 * Room writes to the friend table: a bulk insert that leaves existing ids unchanged, and clearing
 * every row.
 */
package kx.data.chat.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FriendDao {
    @Insert(entity = FriendLocal::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<FriendLocal>)

    @Query("delete from friend")
    suspend fun clear()
}
