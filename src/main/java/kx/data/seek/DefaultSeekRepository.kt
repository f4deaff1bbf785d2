/*
 * Serves seek products by combining remote API calls, a local product DAO, area history storage,
 * an edit cache and image uploads. Most list reads build a pager over the API. Several of them
 * rebuild that pager whenever the current user or the auth state emits. The detail stream instead
 * emits local rows while syncRemote refreshes them from the server. Writes call the API first and
 * mirror the change into the DAO only on success, so local observers pick it up. create and update
 * upload images through toReq first and stop with a failure if any image remains local.
 */
package kx.data.seek

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.AuthStateProvider
import kx.common.CacheManager
import kx.common.MessageException
import kx.data.AntiShakeOperateProcessor
import kx.data.R
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.mediatorPager
import kx.data.pager
import kx.data.seek.local.SeekAreaHistory
import kx.data.seek.local.SeekAreaHistoryDao
import kx.data.seek.local.SeekProductDao
import kx.data.seek.paging.UserSeekRemoteMediator
import kx.data.seek.remote.SeekProductApi
import kx.data.seek.remote.req.FavoritePageReq
import kx.data.seek.remote.req.SearchReq
import kx.data.seek.remote.req.SeekProductsReq
import kx.data.seek.remote.req.SeekProductContentReq
import kx.data.seek.remote.req.UpdatePriceReq
import kx.data.seek.remote.req.UpdateStatusReq
import kx.data.user.local.UserDataStore
import kx.model.Area
import kx.model.FileResource
import kx.model.LoadState
import kx.model.SeekProduct
import kx.model.cache.SeekPayloadCache
import kx.network.map
import kx.network.requireInt
import kx.network.getResult

@Singleton
class DefaultSeekRepository @Inject constructor(
    override val editCache: CacheManager<SeekPayloadCache>,
    internal val seekProductApi: SeekProductApi,
    private val areaHistoryDao: SeekAreaHistoryDao,
    private val fileApi: FileApi,
    internal val seekProductDao: SeekProductDao,
    private val userDataStore: UserDataStore,
    internal val authStateProvider: AuthStateProvider
) : SeekRepository {
    /**
     * Three coroutines run concurrently: a one-time snapshot of the cached row, a remote sync that
     * inserts into the DAO, and a collector that emits every non-null row. The snapshot and the
     * collector can therefore emit the same row twice. If nothing is cached and the sync fails,
     * only Loading is emitted.
     */
    override fun detailStream(id: Int): Flow<LoadState<SeekProduct>> = channelFlow {
        send(LoadState.Loading())
//        先读本地缓存
        launch {
            seekProductDao.detail(id).firstOrNull()?.let { send(LoadState.Success(it.toSeekProduct())) }
        }
        launch { syncRemote(id) }
//        监听本地数据变化
        launch {
            seekProductDao.detail(id).filterNotNull().collect {
                send(LoadState.Success(it.toSeekProduct()))
            }
        }
    }

    /**
     * Uses the authorized endpoint when logged in and the share endpoint otherwise. Any exception
     * or failed result becomes null, and the local cache is neither read nor written.
     */
    override suspend fun detail(id: Int): SeekProduct? {
        return runCatching {
            (if (authStateProvider.currentAuthState().isAuthorized) {
                seekProductApi.detail(id)
            } else {
                seekProductApi.shareDetail(id)
            }).getResult().getOrNull()
        }.getOrNull()?.toSeekProduct()
    }

    override fun productsPager(
        filter: SeekProductFilter,
        pageSize: Int,
    ): Flow<PagingData<SeekProduct>> {
        // The page and size supplied by pager go into SeekProductsReq positionally, so the
        // argument order must match its constructor.
        return pager(pageSize) { page, size ->
            val data = SeekProductsReq(
                filter.name,
                filter.category?.code,
                filter.userId,
                page,
                size,
                filter.status
            )
            seekProductApi.products(data).map { it.toSeekProduct() }
        }
    }

    override fun recommendProductsPager(
        pageSize: Int,
    ): Flow<PagingData<SeekProduct>> {
        // flatMapLatest drops the previous pager whenever the user changes. With no user, a single
        // empty PagingData is shown.
        return userDataStore.userStream.flatMapLatest { user ->
            if (user == null) flowOf(PagingData.empty())
            else pager(pageSize) { page, size ->
                seekProductApi.recommend(SeekProductsReq(userId = user.id, pageNo = page, pageSize = size)).map {
                    it.toSeekProduct()
                }
            }
        }
    }

    override fun ownProductsPager(
        filter: SeekProductFilter,
        pageSize: Int,
    ): Flow<PagingData<SeekProduct>> {
        // Nothing is emitted while there is no user. The user id from the store replaces
        // filter.userId.
        return userDataStore.userStream.filterNotNull().flatMapLatest { user ->
            pager(pageSize) { page, size ->
                seekProductApi.products(SeekProductsReq(
                    filter.name,
                    filter.category?.code,
                    user.id,
                    page,
                    size,
                    filter.status
                )).map {
                    it.toSeekProduct()
                }
            }
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun ownProductsPager(
        onSale: Boolean,
        pageSize: Int,
    ): Flow<PagingData<SeekProduct>> {
        // onSale maps to status 0, otherwise 1, the same values changeShelf writes. The mediator
        // pages through the DAO, so local rows are converted to SeekProduct after flatMapLatest.
        return userDataStore.userStream.filterNotNull().flatMapLatest { user ->
            mediatorPager(pageSize, remoteMediator = UserSeekRemoteMediator(seekProductApi, seekProductDao, user.id, if (onSale) 0 else 1))
        }.map { data ->
            data.map { it.toSeekProduct() }
        }
    }

    override fun searchProductPager(
        name: String,
        pageSize: Int,
    ): Flow<PagingData<SeekProduct>> {
        // transformLatest restarts paging on every auth state emission. Both branches send the
        // same SearchReq, to search when authorized and to noAuthSearch otherwise.
        return authStateProvider.authStateStream.transformLatest {
            if (it.isAuthorized) emitAll(
                pager(pageSize) { page, size ->
                    seekProductApi.search(
                        SearchReq(
                            pageNo = page,
                            pageSize = size,
                            name = name
                        )
                    ).map { it.toSeekProduct() }
                }
            )
            else emitAll(
                pager(pageSize) { page, size ->
                    seekProductApi.noAuthSearch(
                        SearchReq(
                            pageNo = page,
                            pageSize = size,
                            name = name
                        )
                    ).map { it.toSeekProduct() }
                }
            )
        }
    }

    /**
     * Keyed by product id with a 500 ms duration; toggleFavorite hands every favorite action to
     * it.
     */
    private val favoriteOperate = AntiShakeOperateProcessor<Int>(
        500.milliseconds,
    )

    /**
     * state is forwarded unchanged and may be null.
     */
    override fun favoritePager(state: Int?, pageSize: Int): Flow<PagingData<SeekProduct>> {
        return pager(pageSize) { page, size ->
            seekProductApi.favorites(
                FavoritePageReq(
                    state,
                    page,
                    size
                )
            ).map { it.toSeekProduct() }
        }
    }

    override suspend fun create(payload: SeekProductPayload): Result<Unit> {
        // toReq returns null when any image is still local after upload, and that is reported as
        // the upload_image_failed message.
        val req = payload.toReq(null)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        // On success, the areas are recorded in history and the payload is cached with its first
        // two fields set to null and an empty list. The final map discards the returned value.
        return seekProductApi.create(req).requireInt("创建失败").onSuccess {
//        成功后保存到缓存中
            areaHistoryDao.insert(payload.areas.map { SeekAreaHistory(it) })
            editCache.save(payload.toCache().copy(null, emptyList()))
        }.map { }
    }

    override suspend fun update(id: Int, payload: SeekProductPayload): Result<Unit> {
        val req = payload.toReq(id)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return seekProductApi.update(req).requireInt("更新失败").onSuccess {
            areaHistoryDao.insert(payload.areas.map { SeekAreaHistory(it) })
            // Refreshes the local row so detailStream observers see the edit. A sync failure is
            // ignored, so update still reports success.
            syncRemote(id)
            editCache.save(payload.toCache().copy(null, emptyList()))
        }.map { Unit }
    }

    override suspend fun areaHistory(): List<Area> {
        // Only the 30 most recent entries are returned.
        return areaHistoryDao.latest(30).map { it.toArea() }
    }

    //    切换收藏状态
    override suspend fun toggleFavorite(
        id: Int,
        current: Boolean,
    ): Result<Unit> {
//        这里需要本地先更新
        seekProductDao.updateFav(id, !current)
        // The DAO has already been flipped to !current, so the UI updates before the processor
        // runs. The action carries the old value.
        favoriteOperate(id, ToggleFavoriteAction(this, current, id))
        // Returns success as soon as the processor call returns, regardless of any remote outcome.
        return Result.success(Unit)
    }

    override suspend fun delete(id: Int): Result<Unit> {
        // Only code "0" counts as success. Otherwise check throws with the server message or a
        // fallback, and mapCatching turns that into a failure, so the local row is kept.
        return seekProductApi.delete(id).mapCatching {
            check(it.code == "0") { it.message ?: "失败" }
        }.onSuccess {
            seekProductDao.delete(id)
        }
    }

    override suspend fun changeShelf(id: Int, isOn: Boolean): Result<Unit> {
        // Example: isOn = true sends 0, and isOn = false sends 1. The same value is written to the
        // DAO after success.
        val value = if (isOn) 0 else 1
        return seekProductApi.updateStatus(UpdateStatusReq(listOf(id), value)).requireInt("修改失败")
            .onSuccess {
                seekProductDao.updateStatus(id, value)
            }.map { Unit }
    }

    override suspend fun changePrice(
        id: Int,
        price: Amount,
    ): Result<Unit> {
        return seekProductApi.updatePrice(UpdatePriceReq(id, price)).requireInt("修改失败")
            .onSuccess {
                // The price is stored locally only after the server accepts it.
                seekProductDao.updatePrice(id, price)
            }.map { Unit }
    }

    /**
     * 上传图片，返回所有图片云端路径
     */
    private suspend fun uploadImage(images: List<FileResource>): List<FileResource> {
        // An empty list skips both the file key lookup and the network call.
        if (images.isEmpty()) return images
        return fileApi.upload(userDataStore.fileRemoteKey(), images)
    }

    internal suspend fun syncRemote(id: Int): Result<Unit> {
        // Any exception, or a missing result, becomes a failure. A found product overwrites the
        // local row through insert.
        return runCatching {
            val remote = (if (authStateProvider.currentAuthState().isAuthorized) {
                seekProductApi.detail(id)
            } else {
                seekProductApi.shareDetail(id)
            }).getResult().getOrNull() ?: throw MessageException("未找到")
            seekProductDao.insert(remote.toLocal())
        }
    }

    //  转为请求参数
    private suspend fun SeekProductPayload.toReq(id: Int?): SeekProductContentReq? {
        // Area codes are sent as strings, in the same order as the names.
        val areaCodes =
            areas.map { it.code.toString() }
        val areaNames =
            areas.map { it.name }
        // Every image is passed to upload, so the returned list replaces the payload images in the
        // same positions.
        val images = uploadImage(images)
//            如果待上传的图片中，有一张没上传成功
        if (images.any { it.isLocal }) return null
//            所有图片路径
        val imageLinks = images.map { it.postUrl }
        // Arguments are positional. A null price sends 1 and any price sends 0, syncMoment true
        // sends 1, and the last value is always 0.
        return SeekProductContentReq(
            id,
            areaCodes,
            areaNames,
            category.code,
            category.name,
            if (price != null) 0 else 1,
            imageLinks,
            if (syncMoment) 1 else 0,
            name,
            price,
            specifications,
            quantity,
            0
        )
    }
}
