/*
 * Room queries over the area table, all ordered by code, for paging, name search, parent-child
 * lookup and counting.
 */
package kx.data.system.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kx.model.Area

@Dao
interface AreaDao {
    /**
     * Pages by offset: start 20 with size 10 returns the 21st to 30th rows by code.
     */
    @Query("SELECT * FROM area ORDER BY code ASC LIMIT :size OFFSET :start")
    suspend fun query(start: Int, size: Int): List<Area>

    @Query("SELECT * FROM area ORDER BY code ASC")
    suspend fun allCities(): List<Area>

    /**
     * Matches type 1 rows whose name contains key; an empty key matches every type 1 row, the same
     * as provinces().
     */
    @Query("SELECT * FROM area WHERE type = 1 AND name LIKE '%' || :key || '%' ORDER BY code ASC")
    suspend fun cities(key: String): List<Area>

    @Query("SELECT * FROM area WHERE type = 1 ORDER BY code ASC")
    suspend fun provinces(): List<Area>

    @Query("SELECT * FROM area WHERE code = :code ORDER BY code")
    suspend fun getItem(code: Int): Area?

    @Query("SELECT * FROM area WHERE parent =:code ORDER BY code")
    suspend fun children(code: Int): List<Area>

    @Query("SELECT COUNT(*) from area")
    suspend fun count(): Int

    @Insert
    suspend fun insertAll(data: List<Area>)

    @Update
    suspend fun updateAll(data: List<Area>)
}
