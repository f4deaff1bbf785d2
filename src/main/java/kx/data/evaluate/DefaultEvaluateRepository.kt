/*
 * Serves a product's evaluates to callers: two counts, a paged list, liking and replying. The
 * paged list from evaluates is patched by evaluatesDataEvents. So the copies that toggleLike and
 * reply publish there replace matching items in pages already loaded, with no reload. Like and
 * unlike requests go through likeOperateProcessor, keyed by evaluate id.
 */
package kx.data.evaluate

import androidx.paging.PagingData
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kx.data.AntiShakeOperateProcessor
import kx.data.MutableDataEventsFlow
import kx.data.evaluate.remote.EvaluateApi
import kx.data.evaluate.remote.EvaluateFilterReq
import kx.data.evaluate.remote.ProductEvaluateReplyReq
import kx.data.pager
import kx.data.patchPagingData
import kx.data.update
import kx.data.user.local.UserDataStore
import kx.model.ProductEvaluate
import kx.model.ProductEvaluateReply
import kx.network.map
import kx.network.requireInt
import kx.network.unpack

@Singleton
class DefaultEvaluateRepository @Inject constructor(
    private val evaluateApi: EvaluateApi,
    private val userDataStore: UserDataStore,
) : EvaluateRepository {

    /**
     * SupervisorJob keeps one failed child from cancelling the rest of this scope. The like
     * processor and the events flow both run on it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Like requests are keyed by evaluate id and use a 500 ms window.
     */
    private val likeOperateProcessor = AntiShakeOperateProcessor<Long>(
        500.milliseconds,
        scope
    )

    override suspend fun buyerEvaluateCount(): Int {
        // A failed call or a null value gives 0, not an error.
        return evaluateApi.buyerEvaluateCount(0).unpack().getOrNull() ?: 0
    }

    override suspend fun sellerEvaluateCount(): Int {
        return evaluateApi.sellerEvaluateCount().unpack().getOrNull() ?: 0
    }

    override suspend fun getNews(barcode: String): Pair<ProductEvaluate, Int>? {
        return null
    }

    /**
     * Items are matched by id, so an update replaces every loaded evaluate with the same id.
     */
    private val evaluatesDataEvents = MutableDataEventsFlow(
        ProductEvaluate::id,
        scope
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun evaluates(filter: EvaluateFilter): Flow<PagingData<ProductEvaluate>> {
        val anchor = filter.anchor
        // A null offset, from no anchor or a failed lookup, gives jump 1. An offset of 45 gives
        // jump 46.
        return flow {
            // Resolve the anchored evaluate to an item offset so paging starts at it
            emit(
                if (anchor != null && anchor > 0) {
                    // The anchor's page and offset become an absolute index with a page size of
                    // 20. For example, pageNo 3 and offset 5 give (3-1)*20+5 = 45. A pageNo of 0
                    // is clamped so it counts as zero full pages.
                    val index = evaluateApi
                        .evaluateAnchor(EvaluateFilterReq(filter, anchor, 20))
                        .unpack()
                        .getOrNull()
                        ?.run { Math.max(pageNo - 1, 0) * 20 + offset }
                    index
                } else {
                    null as Int?
                }
            )
        }.flatMapLatest { offset ->
            pager(
                pageSize = 20, jump = (offset ?: 0) + 1
            ) { pageNo, pageSize ->
                evaluateApi
                    .evaluates(EvaluateFilterReq(filter, pageNo, pageSize))
                    .map { response ->
                        response.toProductEvaluate()
                    }
            }
        }.patchPagingData(
            evaluatesDataEvents
        )
    }

    override suspend fun toggleLike(evaluate: ProductEvaluate) {
        // The new copy is built before any network call. The like count never goes below 0.
        val newEvaluate = if (evaluate.isLike) {
            evaluate.copy(
                isLike = false,
                likeCount = Math.max(0, evaluate.likeCount - 1)
            )
        } else {
            evaluate.copy(
                isLike = true,
                likeCount = Math.max(0, evaluate.likeCount + 1)
            )
        }
        // The change is published first, so loaded pages show it at once, whatever the request
        // later returns.
        evaluatesDataEvents.update(newEvaluate)
        likeOperateProcessor.exec(evaluate.id) {
            // This branches on the original isLike, so the request matches the state the user
            // toggled away from.
            if (evaluate.isLike) {
                evaluateApi.cancelLike(evaluate.id)
            } else {
                evaluateApi.like(evaluate.id)
            }
        }
    }

    /**
     * The API result is reduced to Result<Unit>, and a failure passes through unchanged.
     */
    override suspend fun reply(evaluate: ProductEvaluate, message: String): Result<Unit> {
        return evaluateApi
            .reply(
                ProductEvaluateReplyReq(
                    parentId = evaluate.id,
                    barcode = evaluate.barcode,
                    orderNo = evaluate.orderNo,
                    review = message,
                )
            )
            .requireInt("回复失败")
            .fold(
                onSuccess = { Result.success(Unit) },
                onFailure = { Result.failure(it) }
            )
            .onSuccess {
                // Only after success is a local reply added to the loaded item. It has id 0L and
                // the current time, so it shows without a refetch.
                evaluatesDataEvents.update(
                    evaluate.copy(
                        reply = ProductEvaluateReply(
                            0L,
                            barcode = evaluate.barcode,
                            orderNo = evaluate.orderNo,
                            message = message,
                            createdDate = Date(),
                        )
                    )
                )
            }
    }
}
