/*
 * Room access to the bank list in the database built from the asset: paging all banks, searching
 * by name, exact lookup and bulk replace.
 */
package kx.data.bank.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BankDao {
    @Query("SELECT * FROM bankLocal ORDER BY id ASC")
    fun list(): PagingSource<Int, BankLocal>

    /**
     * The keyword is matched as given, so the caller must add wildcards: "%Bank%" finds names
     * containing "Bank", while plain "Bank" matches only that exact name.
     */
    @Query("SELECT * FROM bankLocal WHERE name LIKE :keyword")
    fun search(keyword: String): PagingSource<Int, BankLocal>

    /**
     * Returns null when no name matches exactly.
     */
    @Query("SELECT * FROM bankLocal where name = :name")
    suspend fun findByName(name: String): BankLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(banks: List<BankLocal>): Unit?

    @Query("DELETE FROM bankLocal")
    suspend fun clearAll()
}
