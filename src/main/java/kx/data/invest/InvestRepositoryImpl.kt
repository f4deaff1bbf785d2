/*
 * Provides investment products to the app by combining InvestApi calls with the Room-style
 * InvestProductDao and a payload cache. List screens get paging flows. Most are keyed on the user
 * or auth stream through flatMapLatest, so a new user or auth state cancels the old pager and
 * starts a fresh one. Write operations call the API first and change the local DAO only after the
 * server accepts, so DAO-backed flows such as detailStream and ownProductsPager pick up the
 * change. Images must be uploaded before a create or update is sent.
 */
package kx.data.invest

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kx.common.Amount
import kx.common.AuthStateProvider
import kx.common.CacheManager
import kx.common.MessageException
import kx.data.AntiShakeOperateProcessor
import kx.data.R
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.invest.local.InvestProductDao
import kx.data.invest.remote.InvestApi
import kx.data.invest.remote.req.FavoritePageReq
import kx.data.invest.remote.req.InvestProductContentReq
import kx.data.invest.remote.req.ListReq
import kx.data.invest.remote.req.UpdateStatusReq
import kx.data.invest.paging.MerchantInvestRemoteMediator
import kx.data.mediatorPager
import kx.data.pager
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.InvestProduct
import kx.model.LoadState
import kx.model.ProductCategory
import kx.model.SelectedArea
import kx.model.cache.InvestPayloadCache
import kx.model.nationwide
import kx.network.map
import kx.network.requireInt
import kx.network.unpack

/**
 * Single shared instance; its favoriteOperate debouncer therefore spans every caller, and the
 * instance itself is handed to applyFavorite.
 */
@Singleton
internal class InvestRepositoryImpl @Inject constructor(
    internal val api: InvestApi,
    private val investCache: CacheManager<InvestPayloadCache>,
    private val fileApi: FileApi,
    internal val investProductDao: InvestProductDao,
    private val userDataStore: UserDataStore,
    internal val authStateProvider: AuthStateProvider
) : InvestRepository {

    // Debounces repeated favorite toggles for the same product
    private val favoriteOperate = AntiShakeOperateProcessor<Int>(500.milliseconds)

    /**
     * A null category or merchantId is passed through as a null field in ListReq rather than being
     * rejected.
     */
    override fun productPager(
        category: ProductCategory?,
        merchantId: Int?,
        pageSize: Int
    ) = pager(pageSize) { page, size ->
        api.products(
            ListReq(
                page,
                size,
                categoryCode = category?.code,
                userId = merchantId,
            )
        ).map { remote -> remote.toInvestProduct() }
    }

    override fun recommendProductPager(pageSize: Int): Flow<PagingData<InvestProduct>> {
        // When no user is signed in this emits one empty page. A user change replaces the running
        // pager.
        return userDataStore.userStream.flatMapLatest {
            if (it == null) flowOf(PagingData.empty())
            else pager(pageSize) { page: Int, size: Int ->
                api.recommend(ListReq(page, size, userId = it.id)).map { remote -> remote.toInvestProduct() }
            }
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun ownProductsPager(
        onSale: Boolean,
        pageSize: Int
    ): Flow<PagingData<InvestProduct>> {
        return userDataStore.userStream
            .map { it?.id }
            .flatMapLatest { userId ->
                if (userId != null)
                    // The on-sale flag becomes status 0 and off-sale becomes 1, the same mapping
                    // changeShelf writes. The mediator fills investProductDao, so local edits show
                    // up in this list.
                    mediatorPager(pageSize, remoteMediator = MerchantInvestRemoteMediator(api, investProductDao, userId, if (onSale) 0 else 1))
                else flow {
                    emit(PagingData.empty())
                }
            }
            .map { data -> data.map { it.toInvestProduct() } }
    }

    override fun searchOwnProductPager(
        name: String,
        pageSize: Int
    ): Flow<PagingData<InvestProduct>> {
        // filterNotNull means nothing is emitted until a user exists, unlike
        // recommendProductPager, which emits an empty page.
        return userDataStore.userStream.filterNotNull()
            .flatMapLatest {
                pager(pageSize) { page, size ->
                    api.products(ListReq(page, size, name = name, userId = it.id))
                        .map { remote -> remote.toInvestProduct() }
                }
            }
    }

    /**
     * Not tied to the user stream; remote items are mapped to InvestProduct after paging, not
     * inside the loader.
     */
    override fun favoritePager(
        state: Int?,
        pageSize: Int
    ): Flow<PagingData<InvestProduct>> = pager(pageSize) { page, size ->
        api.favorites(FavoritePageReq(state, page, size))
    }.map { data ->
        data.map { it.toInvestProduct() }
    }

    override fun searchProductPager(
        name: String,
        pageSize: Int
    ): Flow<PagingData<InvestProduct>> = authStateProvider.authStateStream
        .flatMapLatest { state ->
            if (state.isAuthorized)
                // Only authorized sessions page the search; otherwise one empty page is emitted.
                pager(pageSize) { page, size ->
                    api.products(ListReq(page, size, name = name))
                        .map { remote -> remote.toInvestProduct() }
                }
            else flowOf(PagingData.empty())
        }

    /**
     * If any image is still local after uploading, takeUnless gives null and the elvis returns
     * upload_image_failed. The destructured pair is the payload with uploaded images and its
     * request built with a null id. A server rejection comes back as the "提交失败" failure from
     * requireInt instead.
     */
    override suspend fun create(payload: InvestProductPayload) = uploadImage(payload.images)
        .takeUnless { it.any(FileResource::isLocal) }
        ?.let { payload.copy(images = it) }
        ?.let { it to it.toReq(null) }
        ?.let { (req, r) ->
            api.create(r)
                .requireInt("提交失败")
                .onSuccess { id ->
                    investCache.save(payload.toCache().copy(null, emptyList()))
                    // The local row is inserted only when the first user value is non-null;
                    // otherwise only the server holds the new product.
                    userDataStore.userStream.firstOrNull()?.let { user ->
                        investProductDao.insert(req.toLocal(id, user))
                    }
                }
        } ?: Result.failure(MessageException(R.string.upload_image_failed))

    override suspend fun update(id: Int, payload: InvestProductPayload): Result<Unit> {
        // Uploads first, so a partial upload failure stops the call before any request is sent.
        val images = uploadImage(payload.images)
        if (images.any(FileResource::isLocal)) return Result.failure(MessageException(R.string.upload_image_failed))
        // A null or non-positive id in the response is turned into a "修改失败" failure.
        return api.update(payload.copy(images = images).toReq(id))
            .unpack()
            .mapCatching { if (it == null || it <= 0) throw MessageException("修改失败") else it }
            .onSuccess {
                investCache.save(payload.toCache().copy(null, emptyList()))
                // Reloads the product from the server into the DAO; its own Result is ignored
                // here.
                syncRemote(id)
            }
            .map { }
    }

    /**
     * 保存上传缓存
     */
    override suspend fun savePayloadCache(cache: InvestPayloadCache) {
        investCache.save(cache)
    }

    /**
     * 获取上传缓存
     */
    override suspend fun getPayloadCache() = investCache.get()

    /**
     * 收藏
     */
    override suspend fun toggleFavorite(id: Int, current: Boolean): Result<Unit> {
        // Flips the local flag at once so observers see the change immediately. The remote call
        // goes through the 500 ms debouncer keyed by id, and success is returned without waiting
        // for it.
        investProductDao.updateFav(id, !current)
        favoriteOperate(id) {
            applyFavorite(this@InvestRepositoryImpl, id, current)
        }
        return Result.success(Unit)
    }

    /**
     * 删除
     */
    override suspend fun delete(id: Int): Result<Unit> = api.delete(id)
        .requireInt("删除失败")
        .onSuccess { investProductDao.delete(id) }
        .map { }

    /**
     * 上下架开关
     */
    override suspend fun changeShelf(id: Int, isOn: Boolean): Result<Unit> {
        // isOn = true sends status 0 and isOn = false sends 1; the same value is written locally
        // only after requireInt succeeds.
        return api.updateStatus(UpdateStatusReq(status = if (!isOn) 1 else 0, ids = listOf(id)))
            .requireInt("修改失败")
            .onSuccess { investProductDao.updateStatus(id, if (!isOn) 1 else 0) }
            .map { }
    }

    /**
     * 改价
     */
    override suspend fun changePrice(
        id: Int,
        minPrice: Amount, maxPrice: Amount
    ): Result<Unit> = api.update(
        InvestProductContentReq(id, deliveryPlace = 0, maxPrice = maxPrice, minPrice = minPrice)
    )
        .unpack()
        .mapCatching { if (it == null || it <= 0) throw MessageException("修改失败") else it }
        .onSuccess {
            // Runs only after the server returns a positive id. deliveryPlace 0 is the value toReq
            // uses for a custom price.
            investProductDao.updatePrice(id, minPrice, maxPrice)
        }
        .map { }

    /**
     * 查询详情流：先发送加载状态，再并行读取本地数据与刷新远端数据
     */
    override fun detailStream(id: Int): Flow<LoadState<InvestProduct>> = channelFlow {
        // Loading is sent before either child starts, so it always comes first.
        send(LoadState.Loading())
        launch {
            // Keeps collecting for as long as the channelFlow is collected. Rows that are still
            // missing are skipped until syncRemote inserts one, and that insert then produces a
            // Success.
            investProductDao.detail(id).filterNotNull().collect {
                send(LoadState.Success(it.toInvestProduct()))
            }
        }
        launch {
            // A remote failure sends Failure but leaves the local collector running, so a cached
            // Success may still follow.
            syncRemote(id).onFailure { send(LoadState.Failure()) }
        }
    }

    /**
     * Authorized sessions use detail and others use shareDetail. A null body becomes a "未找到"
     * failure, and a found product overwrites the local row.
     */
    internal suspend fun syncRemote(id: Int): Result<InvestProduct> =
        (if (authStateProvider.currentAuthState().isAuthorized)
            api.detail(id)
        else
            api.shareDetail(id))
            .unpack()
            .mapCatching { it ?: throw MessageException("未找到") }
            .onSuccess {
                investProductDao.insert(it.toLocal())
            }.map { it.toInvestProduct() }

    private fun InvestProductPayload.toReq(id: Int?): InvestProductContentReq {
        val areaIdList = mutableListOf<String>()
        val areaNameList = mutableListOf<String>()
        // Areas yields one code/name pair per area, Nationwide yields the single nationwide pair,
        // and any other selection sends empty lists.
        when (val area = area) {
            is SelectedArea.Areas -> {
                area.areas.forEach {
                    areaIdList.add(it.code.toString())
                    areaNameList.add(it.name)
                }
            }
            SelectedArea.Nationwide -> {
                areaIdList.add(nationwide.code.toString())
                areaNameList.add(nationwide.name)
            }
            else -> {}
        }
        // last() throws if categories is empty, so payloads must carry at least one category.
        val category = categories.last()
        // Two images with postUrl a and b give imgStamp "a,b". With no customPrice, both prices
        // default to Amount.ZERO.
        return InvestProductContentReq(
            id = id,
            areaCodeList = areaIdList,
            areaNameList = areaNameList,
            cateCode = category.code,
            cateName = category.name,
            deliveryPlace = if (isCustomPrice) 0 else 1,
            imgStamp = images.joinToString(",") { it.postUrl },
            introduction = introduction,
            isShareToBiznews = if (syncMoment) 1 else 0,
            minPrice = customPrice?.start ?: Amount.ZERO,
            maxPrice = customPrice?.endInclusive ?: Amount.ZERO,
            name = name
        )
    }

    /**
     * An empty list is returned as is without calling fileApi. Otherwise the upload result
     * replaces the list, and callers detect failure by checking isLocal.
     */
    private suspend fun uploadImage(images: List<FileResource>) = images
        .takeIf { it.isNotEmpty() }
        ?.let { fileApi.upload(fileRemoteKey(userDataStore), it) }
        ?: images
}
