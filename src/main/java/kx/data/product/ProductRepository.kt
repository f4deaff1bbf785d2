/*
 * Declares product data operations as an interface, with no implementation here. Listings come
 * back as Flow<PagingData> pagers, with the page size defaulting to 20 (12 for keyword search with
 * recommendations). A single product is read through a suspend lookup or through Flow streams
 * wrapped in LoadState. Product mutations are suspend calls returning Result<Unit>.
 */
package kx.data.product

import androidx.paging.PagingData
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kx.common.Amount
import kx.common.CacheManager
import kx.model.LoadState
import kx.model.MerchantSimple
import kx.model.OwnProduct
import kx.model.Product
import kx.model.ProductSimple
import kx.model.ProductWithEvaluate
import kx.model.Specification
import kx.model.cache.CreateProductCache

interface ProductRepository {
    /**
     * Exposed as a val, so callers get the creation-draft CacheManager straight from the
     * repository.
     */
    val createProductCache: CacheManager<CreateProductCache>

    /**
     * A fresh ProductFilter() is built on every call that leaves out the filter.
     */
    fun productsPager(
        filter: ProductFilter = ProductFilter(),
        pageSize: Int = 20
    ): Flow<PagingData<Product>>

    fun primeProductPager(pageSize: Int = 20): Flow<PagingData<Product>>

    fun recommendPager(
        pageSize: Int = 20
    ): Flow<PagingData<Product>>

    fun searchProductPager(keyword: String, pageSize: Int = 20): Flow<PagingData<Product>>

    /**
     * Leaving out status still passes 0, while expiration defaults to null, so status must be
     * nulled explicitly to leave it unset.
     */
    fun ownProductPager(name:String,expiration:Boolean? = null, status:Int? = 0,  pageSize: Int = 20):  Flow<PagingData<OwnProduct>>

    fun ownProductWithEditPager(status: Int, pageSize: Int = 20): Flow<PagingData<OwnProduct>>

    /**
     * state has no default, so every caller must pass it, even if only null.
     */
    fun favoritePager(state: Int?,pageSize: Int = 20): Flow<PagingData<Product>>

    fun searchProductWithRecommendPager(keyword: String, pageSize: Int = 12): Flow<PagingData<Product>>

    /**
     * Each paged item pairs a Product with a MerchantSimple.
     */
    fun similarPager(barcode: String, name:String? = null, pageSize: Int = 20): Flow<PagingData<Pair<Product,MerchantSimple>>>

    /**
     * Emits a bare Product, without the LoadState wrapper that detailStream uses.
     */
    fun watching(barcode: String): Flow<Product>

    suspend fun create(payload: ProductPayload): Result<Unit>

    /**
     * 更新商品
     */
    suspend fun update(barcode: String, payload: ProductPayload): Result<Unit>

    /**
     * 删除商品
     */
    suspend fun delete(barcode: String): Result<Unit>

    suspend fun changeToTemporary(barcode:String, expiryDate: Date,expiryMonth:Int, remainDay:Int, price: Amount): Result<Unit>

    suspend fun changeShelf(barcode:String, isOn:Boolean): Result<Unit>

    suspend fun changePrice(barcode:String, price: Amount): Result<Unit>

    /**
     * 商品详情
     */
    suspend fun detail(barcode: String): Product?

    /**
     * 最新商品流
     */
    fun detailStream(barcode: String): Flow<LoadState<Product>>

    /**
     * Returns Unit instead of Result, so the outcome is not reported through the return value.
     */
    suspend fun syncRemote(barcode: String, require:Boolean)

    suspend fun productCount(filter: ProductFilter): Int

    /**
     * 获取类似商品列表
     */
    suspend fun similarProducts(barcode: String,count:Int): List<Product>

    /**
     * 标记/取消收藏商品
     */
    suspend fun toggleFavorite(barcode: String,currentIsFav:Boolean): Result<Unit>

    fun detailWithEvaluateStream(barcode: String): Flow<LoadState<ProductWithEvaluate>>

    fun specificationsFlow(): Flow<List<Specification>>

    /**
     * Reports the outcome as a Boolean rather than the Result<Unit> used by the product mutations.
     */
    suspend fun addSpecification(specification: Specification):Boolean

    suspend fun deleteSpecification(specification: Specification):Boolean

    /**
     * Takes no filter or paging and returns the whole list in one call.
     */
    suspend fun underStockProducts(): List<ProductSimple>
}
