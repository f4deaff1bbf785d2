/*
 * Room access to the invest_product table. Reads are a paged listing filtered by status and a
 * single-row observer by id. Writes are inserts, per-field updates and deletes, keyed by id or
 * status.
 */
package kx.data.invest.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kx.common.Amount

@Dao
interface InvestProductDao {
    /**
     * Lists newest first. Room invalidates this PagingSource when the table changes, so the paged
     * list reloads after any write below.
     */
    @Query("SELECT * FROM invest_product a WHERE a.status = :status ORDER BY a.createdDate DESC")
    fun pagingSource(status: Int): PagingSource<Int, InvestProductLocal>

    /**
     * REPLACE deletes and reinserts a row whose id already exists, so a re-fetched product
     * overwrites local fields such as isFav.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: InvestProductLocal)

    /**
     * If the id is unknown, no row changes and no error is raised.
     */
    @Query("UPDATE invest_product SET status = :status WHERE id = :id")
    suspend fun updateStatus(id: Int, status: Int)

    @Query("UPDATE invest_product SET isFav = :isFav WHERE id = :id")
    suspend fun updateFav(id: Int, isFav: Boolean)

    /**
     * Emits null while no row has this id, and emits again after writes to the table.
     */
    @Query("SELECT * FROM invest_product a WHERE a.id = :id")
    fun detail(id: Int): Flow<InvestProductLocal?>

    @Query("UPDATE invest_product SET minPrice = :minPrice, maxPrice = :maxPrice WHERE id = :id")
    suspend fun updatePrice(id: Int, minPrice: Amount, maxPrice: Amount)

    @Query("DELETE FROM invest_product WHERE status = :status")
    suspend fun clearByStatus(status: Int)

    @Query("DELETE FROM invest_product WHERE id = :id")
    suspend fun delete(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(data: List<InvestProductLocal>)
}
