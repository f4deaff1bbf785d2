/*
 * Room DAO for the own_product table, with lookups, price and status updates and deletes all
 * matched by barcode. Paging and counting filter on the type column, while updateStatus and
 * clearAllByStatus match the separate status column.
 */
package kx.data.product.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kx.common.Amount

@Dao
interface OwnProductDao {
    /**
     * With REPLACE, a conflicting existing row is deleted and the new one inserted, so inserting
     * the same product again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: OwnProductLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(products: List<OwnProductLocal>)

    /**
     * Room invalidates this PagingSource whenever own_product changes, so a pager reloads after
     * any of the writes below.
     */
    @Query("SELECT * FROM own_product WHERE type = :status")
    fun pagingSource(status: Int): PagingSource<Int, OwnProductLocal>

    @Query("SELECT * FROM own_product WHERE barcode = :barcode")
    suspend fun getByBarcode(barcode: String): OwnProductLocal?

    @Query("UPDATE own_product SET status = :status WHERE barcode = :barcode")
    suspend fun updateStatus(barcode: String, status: Int)

    /**
     * Sets the product's type to TEMPORARY and updates its price in one statement, storing
     * remainDays unchanged in temporary_end_time.
     */
    @Query(
        """
        UPDATE own_product SET price = :price, type = ${OwnProductType.TEMPORARY},
        temporary_end_time = :remainDays
        WHERE barcode = :barcode
    """
    )
    suspend fun changeToTemporary(barcode: String, price: Amount, remainDays: Int)

    @Query("UPDATE own_product SET price = :price WHERE barcode = :barcode ")
    suspend fun updatePrice(barcode: String, price: Amount)

    @Query("DELETE FROM own_product WHERE barcode = :barcode")
    suspend fun deleteByBarcode(barcode: String)

    @Query("DELETE FROM own_product")
    suspend fun clearAll()

    /**
     * Filters on the status column, not type, so it removes the rows marked through updateStatus.
     */
    @Query("DELETE FROM own_product WHERE status = :status")
    suspend fun clearAllByStatus(status: Int)

    /**
     * Counts the same type filter that pagingSource uses, so the count matches the rows that a
     * pager receives.
     */
    @Query("SELECT COUNT(*) FROM own_product WHERE type = :status")
    suspend fun count(status: Int): Int
}
