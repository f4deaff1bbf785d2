/*
 * Serves moments to the app: paged lists, search and detail come from the remote API, and
 * scheduled moments come from a local table that a remote mediator fills. Every remote flow except
 * the schedule pager is patched with momentDataEvents, so edits published there (likes, deletes,
 * follow changes) reach lists and details already shown without a reload. A scope created with the
 * repository collects follow events for its whole lifetime and turns them into moment updates. The
 * same scope backs the like processor, which receives like and unlike requests keyed by moment id.
 */
package kx.data.moment

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.common.JsonMapper
import kx.common.MessageException
import kx.data.AntiShakeOperateProcessor
import kx.data.DataEvent
import kx.data.DataEventsFlow
import kx.data.MutableDataEventsFlow
import kx.data.R
import kx.data.delete
import kx.data.patchNullable
import kx.data.patchPagingData
import kx.data.pager
import kx.data.mediatorPager
import kx.data.update
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.moment.interal.ScheduleMomentMediator
import kx.data.moment.interal.toLocal
import kx.data.moment.interal.toMoment
import kx.data.moment.interal.toReq
import kx.data.moment.local.ScheduleMomentDao
import kx.data.moment.remote.MomentApi
import kx.data.moment.remote.req.ChangeLikeReq
import kx.data.moment.remote.req.OwnMomentReq
import kx.data.moment.remote.req.SearchReq
import kx.data.moment.remote.req.UserMomentReq
import kx.data.moment.remote.req.ViewReq
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.Follow
import kx.model.Moment
import kx.model.MomentType
import kx.network.map
import kx.network.requireBoolean
import kx.network.requireInt
import kx.network.unpack

@Singleton
internal class MomentRepositoryImpl @Inject constructor(
    private val api: MomentApi,
    private val fileApi: FileApi,
    private val jsonMapper: JsonMapper,
    private val userDataStore: UserDataStore,
    private val scheduleMomentDao: ScheduleMomentDao,
    private val momentDataEvents: MutableDataEventsFlow<Int, Moment>,
    private val followDataEventsFlow: DataEventsFlow<Int, Follow>,
    private val authStateProvider: AuthStateProvider
) : MomentRepository {
    /**
     * SupervisorJob keeps the scope alive when one child fails, so an error in a like request does
     * not cancel the follow binding.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        // bind never returns while follow events keep coming, and init cannot suspend, so it runs
        // in its own coroutine.
        scope.launch {
            momentDataEvents.bind(followDataEventsFlow)
        }
    }

    private fun momentSameId(moment: Moment): (Moment) -> Boolean = { it.id == moment.id }

    // Keeps the follow state of cached moments in sync with follow/unfollow events.
    private suspend fun MutableDataEventsFlow<Int, Moment>.bind(source: DataEventsFlow<Int, Follow>) {
        // With collectLatest, a new follow event cancels an update still running for the previous
        // one. Unfollowing users 3 and 7 clears isFav on every moment whose customerId is 3 or 7;
        // following user 5 sets it on moments with customerId 5.
        source.collectLatest { event ->
            when (event) {
                is DataEvent.Delete -> update({ moment ->
                    moment.customerId in event.ids
                }, { moment ->
                    moment.copy(isFav = false)
                })

                is DataEvent.Insert -> update({ moment ->
                    moment.customerId == event.value.userId
                }, { moment ->
                    moment.copy(isFav = true)
                })

                else -> Unit
            }
        }
    }

    override suspend fun submit(payload: CreateMomentPayload): Result<Unit> {
        // toReq receives uploadImage to upload the payload's images. A null request is reported as
        // an image-upload failure, and create is never called.
        val req = payload.toReq(null, jsonMapper, this::uploadImage)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        // The Int carried by a successful result is used as the new moment's id.
        val result = api.create(req).requireInt("提交失败")
        result.onSuccess { id ->
            if (payload.autoSend) {
                // Only auto-send moments get a local schedule row. It stores req.imgList, the list
                // that was sent, rather than the payload's own images.
                scheduleMomentDao.insert(payload.toLocal(id, req.imgList))
            }
        }
        // The caller gets success or failure only; the new id is dropped.
        return result.map { Unit }
    }

    override suspend fun resendSchedule(id: Int, payload: CreateMomentPayload): Result<Unit> {
        val req = payload.toReq(null, jsonMapper, this::uploadImage)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        val result = api.create(req).requireInt("提交失败")
        result.onSuccess { newId ->
            if (payload.autoSend) {
                // The re-published moment is a new one on the server: its row takes the id create
                // returned, so the ended one (the caller's id) stays in the finished list.
                scheduleMomentDao.insert(payload.toLocal(newId, req.imgList))
            }
        }
        return result.map { Unit }
    }

    override fun searchPager(keyword: String, pageSize: Int, initialPageSize: Int): Flow<PagingData<Moment>> {
        // transformLatest restarts paging on each auth change, cancelling the old pager.
        // isAuthorized is captured per state, so logging in or out switches between search and
        // noAuthSearch.
        return authStateProvider.authStateStream.transformLatest { authState ->
            val isAuthorized = authState.isAuthorized
            emitAll(pager(pageSize, initialLoadSize = initialPageSize) { page, size ->
                if (isAuthorized) {
                    api.search(SearchReq(keyword, page, size)).map { moment ->
                        moment.toMoment(jsonMapper)
                    }
                } else {
                    api.noAuthSearch(SearchReq(keyword, page, size)).map { moment ->
                        moment.toMoment(jsonMapper)
                    }
                }
            })
        }.patchPagingData(momentDataEvents)
    }

    override fun pager(filter: MomentFilter): Flow<PagingData<Moment>> {
        // The first load asks for 40 items. filter.isRecommend picks the recommend endpoint over
        // the plain list.
        return pager(initialLoadSize = 40) { page, size ->
            (if (filter.isRecommend) {
                api.recommendList(filter.toReq(page, size))
            } else {
                api.list(filter.toReq(page, size))
            }).map { moment ->
                moment.toMoment(jsonMapper)
            }
        }.patchPagingData(momentDataEvents)
    }

    override fun ownPager(type: MomentType?): Flow<PagingData<Moment>> {
        // A null type is sent as a null type value in the request.
        return pager { page, size ->
            api.own(OwnMomentReq(page, size, type?.value)).map { moment ->
                moment.toMoment(jsonMapper)
            }
        }.patchPagingData(momentDataEvents)
    }

    override fun userPager(
        userId: Int,
        type: MomentType?
    ): Flow<PagingData<Moment>> {
        return pager { page, size ->
            api.user(UserMomentReq(userId, page, size, type?.value)).map { moment ->
                moment.toMoment(jsonMapper)
            }
        }.patchPagingData(momentDataEvents)
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun schedulePager(isFinished: Boolean): Flow<PagingData<Moment>> {
        // The pager reads the local schedule table that ScheduleMomentMediator fills for the given
        // isFinished. It is not patched by momentDataEvents, so stop and delete change the dao
        // directly instead.
        return mediatorPager(
            remoteMediator = ScheduleMomentMediator(
                scheduleMomentDao = scheduleMomentDao,
                momentApi = api,
                isFinished = isFinished,
                jsonMapper = jsonMapper
            )
        ).map { pagingData ->
            pagingData.map { local -> local.toMoment() }
        }
    }

    override suspend fun stopSchedule(id: Int): Result<Unit> {
        // The local row is marked finished only after the server confirms the stop, so a failed
        // call leaves it unchanged.
        val result = api.scheduleStop(id).requireBoolean("停止失败")
        result.onSuccess { _ ->
            scheduleMomentDao.setFinished(id)
        }
        return result
    }

    override suspend fun like(moment: Moment): Result<Unit> {
        // The shown moment is updated before the request is sent. max keeps likeCount from going
        // below zero.
        momentDataEvents.update(
            moment.copy(
                isLiked = true,
                likeCount = max(moment.likeCount + 1, 0)
            )
        )
        // The request goes through the processor keyed by this moment's id. The method returns
        // success without waiting on the request's outcome.
        likeOperateProcessor.exec(moment.id) {
            // The second argument is 1 for a like and 0 for a cancel.
            api.changeLike(ChangeLikeReq(moment.id, 1, moment.customerId, moment.username))
        }
        return Result.success(Unit)
    }

    override suspend fun cancelLike(moment: Moment): Result<Unit> {
        // If likeCount is already 0, max(0 - 1, 0) leaves it at 0.
        momentDataEvents.update(
            moment.copy(
                isLiked = false,
                likeCount = max(moment.likeCount - 1, 0)
            )
        )
        likeOperateProcessor.exec(moment.id) {
            api.changeLike(ChangeLikeReq(moment.id, 0, moment.customerId, moment.username))
        }
        return Result.success(Unit)
    }

    override suspend fun delete(id: Int): Result<Unit> {
        // Local state changes only after the server reports success. The schedule row and every
        // patched flow then drop the moment.
        val result = api.delete(id).requireInt("删除失败")
        result.onSuccess {
            scheduleMomentDao.delete(id)
            momentDataEvents.delete(id)
        }
        return result.map { Unit }
    }

    override suspend fun addViews(ids: List<Int>) {
        // One ViewReq is built per id, and the response is ignored.
        api.addViews(ids.map { id -> ViewReq(id) })
    }

    private suspend fun uploadImage(images: List<FileResource>): List<FileResource> =
        if (images.isEmpty()) images else {
            val fileKey = userDataStore.fileRemoteKey()
            fileApi.upload(fileKey, images)
        }

    override fun detail(id: Int): Flow<Moment?> {
        // Each auth change cancels the previous lookup and picks the authorized or anonymous
        // endpoint. A failed request emits null because getOrNull is used.
        return authStateProvider.authStateStream.transformLatest { state ->
            val isAuthorized = state.isAuthorized
            emitAll(flow {
                if (isAuthorized) {
                    emit(api.detail(id).unpack().getOrNull()?.toMoment(jsonMapper))
                } else {
                    emit(api.noAuthDetail(id).unpack().getOrNull()?.toMoment(jsonMapper))
                }
            }.patchNullable(momentDataEvents))
        }
    }

    /**
     * Requests are keyed by moment id, with a 500 ms window, and run in the repository's scope.
     */
    private val likeOperateProcessor = AntiShakeOperateProcessor<Int>(500.milliseconds, scope)
}
