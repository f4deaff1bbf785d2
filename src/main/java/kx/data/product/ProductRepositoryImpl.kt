/*
 * Product data access that joins a remote product API with local product, own-product and
 * specification stores, and offers one-shot calls, paged flows and live detail streams. Detail
 * reads go through syncRemote, which refreshes the local product and own-product rows only when
 * they already exist or the caller requires them. Paged lists are built with the shared pager
 * helper or a Paging 3 Pager, and many of them restart when the auth state or user changes. Writes
 * such as shelf, price, delete and temporary changes touch the local stores only after the server
 * call succeeds.
 */
package kx.data.product

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.AuthStateProvider
import kx.common.CacheManager
import kx.common.MessageException
import kx.data.AntiShakeOperateProcessor
import kx.data.R
import kx.data.SortReq
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.pager
import kx.data.product.local.OwnProductDao
import kx.data.product.local.ProductDao
import kx.data.product.local.SpecificationDao
import kx.data.product.paging.OwnProductRemoteMediator
import kx.data.product.remote.ProductApi
import kx.data.product.remote.ProductRemote
import kx.data.product.remote.req.ChangePriceReq
import kx.data.product.remote.req.ChangeToTemporaryReq
import kx.data.product.remote.req.CreateProductReq
import kx.data.product.remote.req.DetailReq
import kx.data.product.remote.req.FavoritePageReq
import kx.data.product.remote.req.OwnProductsReq
import kx.data.product.remote.req.PrimeProductReq
import kx.data.product.remote.req.SearchReq
import kx.data.product.remote.req.SimilarReq
import kx.data.product.remote.req.UpdateStateReq
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.LoadState
import kx.model.MerchantSimple
import kx.model.OwnProduct
import kx.model.Product
import kx.model.ProductSimple
import kx.model.ProductWithEvaluate
import kx.model.Specification
import kx.model.cache.CreateProductCache
import kx.model.map
import kx.network.map
import kx.network.remoteCatching
import kx.network.requireInt
import kx.network.getResult
import kx.network.unpack

/**
 * A singleton, so the favoriteOperate processor below is shared by every caller of toggleFavorite
 * in the process.
 */
@Singleton
class ProductRepositoryImpl @Inject constructor(
    internal val productApi: ProductApi,
    private val specificationDao: SpecificationDao,
    override val createProductCache: CacheManager<CreateProductCache>,
    private val fileApi: FileApi,
    internal val productDao: ProductDao,
    private val ownProductDao: OwnProductDao,
    private val userDataStore: UserDataStore,
    internal val authStateProvider: AuthStateProvider
) : ProductRepository {
    /**
     * Favorite requests go through this processor, keyed by barcode, with a 500 ms window.
     */
    private val favoriteOperate = AntiShakeOperateProcessor<String>(500.milliseconds)
    override suspend fun productCount(filter: ProductFilter): Int {
        // The filter is converted with offset and limit both 0, because only the count is wanted;
        // any failure or null body yields 0.
        return productApi.productCount(filter.toReq(0, 0)).unpack().getOrNull() ?: 0
    }

    /**
     * Rows that are null, for example before the product is cached, are skipped instead of ending
     * the stream.
     */
    override fun watching(barcode: String): Flow<Product> {
        return productDao.detailStream(barcode).mapNotNull { it?.toProduct() }
    }

    /**
     * Runs three coroutines side by side: a local observer, a refresh of existing local rows, and
     * a required remote load. The remote load writes the product into productDao, and the observer
     * can then forward it.
     */
    override fun detailWithEvaluateStream(barcode: String): Flow<LoadState<ProductWithEvaluate>> = channelFlow {
        // Loading is sent first, so collectors see it before any cached or remote result.
        send(LoadState.Loading())
        launch {
            // forwards the locally stored detail
            productDao.detailStream(barcode).collect { local ->
                if (local != null) send(LoadState.Success(local.toProductWithEvaluate()))
            }
        }
        // With require = false this refreshes only products that are already stored locally or
        // owned, and it never sends a state itself.
        launch { syncRemote(barcode, require = false) }
        // Failure is sent only when the remote load returns null. A cached product may already
        // have produced Success, so a collector can see Success and then Failure.
        launch {
            val remote = loadFromRemote(barcode)
            if (remote == null) {
                send(LoadState.Failure())
            } else {
                // require = true makes the product row be inserted even if it was not cached,
                // which feeds the local observer above.
                syncRemote(remote, require = true)
            }
        }
    }

    /**
     * Reuses the combined stream and keeps only the product part of each state.
     */
    override fun detailStream(barcode: String): Flow<LoadState<Product>> =
        detailWithEvaluateStream(barcode).map { state -> state.map { it.product } }

    /**
     * Always reads from the network and never touches the local stores.
     */
    override suspend fun detail(barcode: String): Product? = loadFromRemote(barcode)?.toProduct()

    override fun productsPager(filter: ProductFilter, pageSize: Int): Flow<PagingData<Product>> =
        pager(pageSize) { offset, limit ->
            productApi.products(filter.toReq(offset, limit))
        }.map { pagingData -> pagingData.map { it.toProduct() } }

    override fun ownProductPager(
        name: String,
        expiration: Boolean?,
        status: Int?,
        pageSize: Int
    ): Flow<PagingData<OwnProduct>> {
        // Paging starts only once the user is authorized. Each new authorized emission starts a
        // fresh pager through flatMapLatest.
        return authStateProvider.authStateStream.filter { it.isAuthorized }
            .flatMapLatest {
                pager(pageSize) { offset, limit ->
                    productApi.ownProducts(
                        OwnProductsReq(
                            name = name,
                            expiration = expiration?.let { if (it) 1 else 0 },
                            status = status,
                            pageNo = offset,
                            pageSize = limit
                        )
                    )
                }.map { pagingData ->
                    pagingData.map { remote -> remote.toOwnProduct() }
                }
            }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun ownProductWithEditPager(
        status: Int,
        pageSize: Int
    ): Flow<PagingData<OwnProduct>> {
        // Created once, outside flatMapLatest, so every pager restarted by a new auth emission
        // shares the same mediator instance.
        val remoteMediator = OwnProductRemoteMediator(status, ownProductDao, productApi)
        return authStateProvider.authStateStream.filter { it.isAuthorized }.flatMapLatest {
            // The local ownProductDao paging source for this status is what the UI reads. The
            // mediator fills that table from productApi.
            Pager(
                config = PagingConfig(
                    pageSize = pageSize, enablePlaceholders = true
                ), remoteMediator = remoteMediator, pagingSourceFactory = {
                    ownProductDao.pagingSource(status)
                }).flow.map { data -> data.map { it.toOwnProduct() } }
        }
    }

    override fun primeProductPager(pageSize: Int): Flow<PagingData<Product>> {
        // Restarts paging whenever the user changes. A null user sends a null id in the request.
        return userDataStore.userStream.flatMapLatest { user ->
            pager(pageSize) { page, size ->
                productApi.primeProduct(PrimeProductReq(page, size, user?.id))
            }.map { list -> list.map { item -> item.toProduct() } }
        }
    }


    override suspend fun similarProducts(barcode: String, count: Int): List<Product> {
        // Asks for page 1 with count as the page size. Any failure or missing records gives an
        // empty list.
        return productApi.similar(SimilarReq(barcode, name = null, pageNo = 1, pageSize = count)).getResult()
            .getOrNull()?.records?.map { it.toProduct() }
            .orEmpty()
    }

    override fun similarPager(
        barcode: String,
        name: String?,
        pageSize: Int
    ): Flow<PagingData<Pair<Product, MerchantSimple>>> = pager(pageSize) { offset, limit ->
        productApi.similar(
            SimilarReq(
                barcode,
                name = name,
                pageNo = offset,
                pageSize = limit
            )
        ).map { remote -> remote.toProduct() to remote.toStore() }
    }

    override suspend fun create(payload: ProductPayload): Result<Unit> {
        // toReq uploads the images first. It returns null when any image is still local
        // afterwards, and that becomes the upload_image_failed error.
        val req = toReq(payload, barcode = null)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        // An empty response string is turned into a failure by check inside mapCatching.
        return productApi.create(req).unpack()
            .mapCatching { check(it.isNotEmpty()) { "创建失败" } }
            .onSuccess {
                // The payload is cached only after a confirmed create.
                createProductCache.save(payload.toCache())
            }
    }

    override suspend fun update(
        barcode: String,
        payload: ProductPayload
    ): Result<Unit> {
        // Same flow as create, but the barcode is passed so the request targets the existing
        // product.
        val req = toReq(payload, barcode)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return productApi.edit(req).unpack()
            .mapCatching { check(it.isNotEmpty()) { "更新失败" } }
            .onSuccess {
                createProductCache.save(payload.toCache())
                // require = false refreshes only the local rows that already exist for this
                // barcode.
                syncRemote(barcode, require = false)
            }
    }

    override fun searchProductPager(
        keyword: String, pageSize: Int
    ): Flow<PagingData<Product>> = pager(pageSize) { offset, limit ->
        productApi.search(SearchReq(keyword, offset, limit)).map { it.toProduct() }
    }


    override fun recommendPager(
        pageSize: Int
    ): Flow<PagingData<Product>> = pager(pageSize) { offset, limit ->
        productApi.recommend(offset, limit).map { it.toProduct() }
    }

    /**
     * Results are always sorted by creation time, newest first.
     */
    override fun favoritePager(
        state: Int?,
        pageSize: Int,
    ): Flow<PagingData<Product>> = pager(pageSize) { offset, limit ->
        productApi.favorite(
            FavoritePageReq(
                state, offset, limit, listOf(
                    SortReq(
                        field = "CREATED_TIME",
                        type = "DESC"
                    )
                )
            )
        ).map { it.toProduct() }
    }

    override fun specificationsFlow(): Flow<List<Specification>> = specificationDao.allStream()

    override suspend fun addSpecification(specification: Specification): Boolean {
        return runCatching {
            // Caps each type at 24 entries. With 23 stored the insert goes ahead, giving 24, and
            // with 24 stored it fails. Any exception, including one from insert, returns false.
            check(specificationDao.typeCount(specification.type) < 24) { "最多24个" }
            specificationDao.insert(listOf(specification))
        }.isSuccess
    }

    override suspend fun deleteSpecification(specification: Specification): Boolean {
        return runCatching {
            // delete returns the number of rows removed, so 0 means nothing matched and the result
            // is false.
            check(specificationDao.delete(specification.id) != 0) { "删除失败" }
        }.isSuccess
    }


    private suspend fun uploadImage(images: List<FileResource>): List<FileResource> {
        // An empty list skips both the remote key lookup and the upload.
        if (images.isEmpty()) return images
        val remoteKey = fileRemoteKey(userDataStore)
        return fileApi.upload(remoteKey, images)
    }

    override suspend fun toggleFavorite(
        barcode: String,
        currentIsFav: Boolean
    ): Result<Unit> {
        // The local favorite flag is flipped at once, before any request is made, so the UI
        // reflects the change immediately.
        productDao.updateFav(barcode, isFav = currentIsFav.not())
        // The request is handed to favoriteOperate under this barcode instead of being called
        // directly.
        favoriteOperate.invoke(barcode) {
            toggleFavoriteRequest(currentIsFav, barcode)
        }
        // Returns success without looking at any outcome of the favorite request.
        return Result.success(Unit)
    }

    override suspend fun syncRemote(barcode: String, require: Boolean) {
        val localProduct = productDao.detail(barcode)
        val ownLocal = ownProductDao.getByBarcode(barcode)
        // Example: require = false with neither a cached product nor an own row means no network
        // call at all.
        if (localProduct == null && ownLocal == null && require.not()) return
        val req = DetailReq(barcode)
        val authorized = authStateProvider.currentAuthState().isAuthorized
        // Unauthorized users get the share endpoint, and authorized users get the full detail
        // endpoint.
        val result = if (authorized.not()) {
            productApi.shareDetail(req)
        } else {
            productApi.detail(req)
        }.getResult()
        // A failed request returns silently, leaving the local data unchanged.
        val rp = result.getOrNull() ?: return
        // A product row is written only if one already exists or the caller requires it.
        if (localProduct != null || require) {
            productDao.insert(rp.toLocal())
        }
        // The own-product row is not replaced. The remote data is merged into the existing row.
        if (ownLocal != null) {
            ownProductDao.insert(
                rp.mergeTo(ownLocal)
            )
        }
    }

    /**
     * Same write rules as the barcode overload, but it takes an already fetched product and makes
     * no network call.
     */
    internal suspend fun syncRemote(product: ProductRemote, require: Boolean) {
        val localProduct = productDao.detail(product.barcode)
        val ownLocal = ownProductDao.getByBarcode(product.barcode)
        if (localProduct == null && ownLocal == null && require.not()) return
        if (localProduct != null || require) productDao.insert(product.toLocal())
        if (ownLocal != null) ownProductDao.insert(product.mergeTo(ownLocal))
    }


    internal suspend fun loadFromRemote(barcode: String): ProductRemote? {
        val req = DetailReq(barcode)
        // remoteCatching wraps the call, so failures come back as null instead of being thrown.
        return remoteCatching {
            if (authStateProvider.currentAuthState().isAuthorized) {
                productApi.detail(req)
            } else {
                productApi.shareDetail(req)
            }
        }.getOrNull()
    }

    override suspend fun delete(barcode: String): Result<Unit> {
        // Only the own-product row is removed locally. The Int result is mapped to Unit.
        return productApi.delete(barcode).requireInt("删除失败")
            .onSuccess { ownProductDao.deleteByBarcode(barcode) }
            .map {}
    }

    override suspend fun changeShelf(
        barcode: String,
        isOn: Boolean
    ): Result<Unit> {
        // 0 = on shelf, 1 = off shelf
        val status = if (isOn) 0 else 1
        return productApi.updateState(UpdateStateReq(barcodes = listOf(barcode), status = status))
            .requireInt("修改失败")
            .onSuccess {
                // Both stores are updated only after the server accepts the change. The product
                // row gets a boolean, and the own row gets the numeric status.
                productDao.updateOnShelf(barcode, isOn)
                ownProductDao.updateStatus(barcode, status)
            }
            .map {}
    }

    override suspend fun changeToTemporary(
        barcode: String,
        expiryDate: Date,
        expiryMonth: Int,
        remainDay: Int,
        price: Amount
    ): Result<Unit> {
        return productApi.changeToTemporary(
            ChangeToTemporaryReq(
                barcode,
                expiryDate,
                expiryMonth,
                remainDay,
                price
            )
        )
            .requireInt("修改失败").onSuccess {
                // expiryDate and expiryMonth go only to the server. Locally, only the price and
                // remaining days are stored.
                ownProductDao.changeToTemporary(
                    barcode,
                    price,
                    remainDays = remainDay
                )
            }.map {}
    }

    override suspend fun changePrice(barcode: String, price: Amount): Result<Unit> {
        // The local price changes only after the server succeeds.
        return productApi.changePrice(ChangePriceReq(barcode, price)).requireInt("修改失败")
            .onSuccess { ownProductDao.updatePrice(barcode, price) }
            .map { }
    }

    override suspend fun underStockProducts(): List<ProductSimple> {
        // Any failure or null body gives an empty list.
        return productApi.underStockProducts().unpack().getOrNull().orEmpty()
    }

    private suspend fun toReq(
        payload: ProductPayload,
        barcode: String?
    ): CreateProductReq? {
        return with(payload) {
            // The images are replaced by their uploaded versions. Without an upload, images stay
            // local and the check below fails.
            val images = uploadImage(images)
            // This return exits toReq itself with null, not just the with block.
            if (images.any { it.isLocal }) return null
            // Preconditions: shipAddress and categories must be non-empty, because last() throws
            // on an empty list, and specifications and price must be non-null. For example,
            // addresses named A then B give areaName "A,B" and the code of B. Flags map to 1 or 0.
            // deliveryType is inverted: self-lifting gives 0. minQuantityAble is true only when
            // moq > 0. barcode is null for a create.
            CreateProductReq(
                areaCode = shipAddress.last().code.toString(),
                areaName = shipAddress.joinToString(",") { it.name },
                cateCode = categories.last().code,
                cateName = categories.last().name,
                damaged = if (productTags.damage.isSelected) 1 else 0,
                deliveryType = if (isSelfLifting) 0 else 1,
                depositAmount = productTags.deposit.value,
                desImgs = images.map { it.postUrl },
                description = remark,
                expiration = if (productTags.temporary.isSelected) 1 else 0,
                expiryMonths = shelfLifeMonth,
                barcode = barcode,
                isShareToBiznews = if (syncMoment) 1 else 0,
                minQuantity = moq,
                minQuantityAble = moq > 0,
                name = name,
                needDeposit = if (productTags.deposit.isSelected) 1 else 0,
                needSecurityDeposit = if (productTags.securityDeposit.isSelected) 1 else 0,
                productSpecific = specifications!!.toString(),
                productionDate = Date(productionDate),
                quantity = inventory,
                regularPrice = price!!,
                remainDays = productTags.temporary.value,
                securityDepositAmount = productTags.securityDeposit.value,
            )
        }
    }

    override fun searchProductWithRecommendPager(
        keyword: String,
        pageSize: Int
    ): Flow<PagingData<Product>> {
        // Each new auth state cancels the previous emission and passes this repository to
        // emitSearchProductWithRecommend.
        return authStateProvider.authStateStream.transformLatest {
            emitSearchProductWithRecommend(it, pageSize, this@ProductRepositoryImpl, keyword)
        }
    }
}
