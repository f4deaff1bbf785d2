/*
 * Declares storage operations for cached ProductLocal rows keyed by barcode: suspending writes and
 * lookups, Paging sources for whole or per-category lists, and a Flow for observing one product.
 */
package kx.data.product.local

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

interface ProductDao {
    suspend fun insert(product: ProductLocal)

    suspend fun delete(barcode: String)

    suspend fun insertAll(products: List<ProductLocal>)

    suspend fun clearCategorySource(categoryCode: String)

    suspend fun clearAll()

    suspend fun updateOnShelf(barcode: String, isOnShelf: Boolean)

    suspend fun updateFav(barcode: String, isFav: Boolean)

    /**
     * Int is the page key type handed to Paging when loading.
     */
    fun pagingSource(): PagingSource<Int, ProductLocal>

    fun pagingSourceByCategory(categoryCode: String): PagingSource<Int, ProductLocal>

    fun detailStream(barcode: String): Flow<ProductLocal?>

    suspend fun detail(barcode: String): ProductLocal?

    suspend fun count(): Int

    suspend fun countCategory(categoryCode: String): Int
}
