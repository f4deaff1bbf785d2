/*
 * Declares the data operations for investment products: six paged listing streams, a
 * single-product detail stream, and suspend mutations that each return a Result. All six pagers
 * default to pages of 20 items, and callers collect the Flow results rather than awaiting them.
 */
package kx.data.invest

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.common.Amount
import kx.model.InvestProduct
import kx.model.LoadState
import kx.model.ProductCategory
import kx.model.cache.InvestPayloadCache

interface InvestRepository {

    fun productPager(category: ProductCategory? = null, merchantId: Int? = null, pageSize: Int = 20): Flow<PagingData<InvestProduct>>
    fun recommendProductPager(pageSize: Int = 20): Flow<PagingData<InvestProduct>>
    fun searchProductPager(name: String, pageSize: Int = 20): Flow<PagingData<InvestProduct>>
    fun favoritePager(state: Int?, pageSize: Int = 20): Flow<PagingData<InvestProduct>>
    /**
     * Emits LoadState values rather than PagingData, so one product's loading progress and outcome
     * arrive over time.
     */
    fun detailStream(id: Int): Flow<LoadState<InvestProduct>>
    /**
     * Takes the caller's current favorite flag along with the id.
     */
    suspend fun toggleFavorite(id: Int, current: Boolean): Result<Unit>
    fun ownProductsPager(onSale: Boolean, pageSize: Int = 20): Flow<PagingData<InvestProduct>>
    fun searchOwnProductPager(name: String, pageSize: Int = 20): Flow<PagingData<InvestProduct>>
    suspend fun create(payload: InvestProductPayload): Result<Int>
    suspend fun update(id: Int, payload: InvestProductPayload): Result<Unit>
    suspend fun changeShelf(id: Int, isOn: Boolean): Result<Unit>
    /**
     * Takes the bounds as two separate Amount values, unlike the ClosedRange in
     * InvestProductPayload.
     */
    suspend fun changePrice(id: Int, minPrice: Amount, maxPrice: Amount): Result<Unit>
    suspend fun delete(id: Int): Result<Unit>
    suspend fun getPayloadCache(): InvestPayloadCache?
    suspend fun savePayloadCache(cache: InvestPayloadCache)


}
