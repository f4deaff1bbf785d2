/*
 * Stores search texts and streams the most recent ones.
 */
package kx.data.system.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    /**
     * REPLACE on the text key makes re-saving an existing text overwrite its updated value instead
     * of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(history: SearchHistory)

    @Query("SELECT * from search_history ORDER BY updated DESC limit :count")
    fun latest(count: Int): Flow<List<SearchHistory>>

    @Query("DELETE From search_history")
    suspend fun clear()
}
