/*
 * Loads a moment's comments page by page, picking the authorized or unauthenticated endpoint from
 * the current auth state, and overlays local changes from a shared comment event flow. Sending a
 * comment posts it, then on success inserts a locally built copy and raises the parent moment's
 * comment count through the moment event flow. Like and cancel change the comment in that flow
 * first, then pass the server call to a debouncing processor keyed by comment id.
 */
package kx.data.moment

import androidx.paging.PagingData
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kx.common.AuthStateProvider
import kx.data.AntiShakeOperateProcessor
import kx.data.MutableDataEventsFlow
import kx.data.patchPagingData
import kx.data.pager
import kx.data.update
import kx.data.moment.remote.MomentApi
import kx.data.moment.remote.req.CreateCommentReq
import kx.data.user.local.UserDataStore
import kx.model.Moment
import kx.model.MomentComment
import kx.network.requireInt

@Singleton
internal class DefaultMomentCommentRepository @Inject constructor(
    private val momentApi: MomentApi,
    private val userDataStore: UserDataStore,
    private val momentCommentDataEventsFlow: MutableDataEventsFlow<@JvmSuppressWildcards Int, @JvmSuppressWildcards MomentComment>,
    private val momentDataEvents: MutableDataEventsFlow<@JvmSuppressWildcards Int, @JvmSuppressWildcards Moment>,
    private val authStateProvider: AuthStateProvider,
) : MomentCommentRepository {

    /**
     * Shared by like and cancelLike with the comment id as key, so both operations on one comment
     * go through the same 500 ms window.
     */
    private val likeOperateProcessor = AntiShakeOperateProcessor<Int>(500.milliseconds)

    override fun comments(momentId: Int): Flow<PagingData<MomentComment>> {
        return authStateProvider.authStateStream
            .transformLatest { authStatus ->
                val isAuthorized = authStatus.isAuthorized
                emitAll(
                    pager { page, size ->
                        if (isAuthorized) {
                            momentApi.comments(id = momentId, index = page, size = size)
                        } else {
                            momentApi.noAuthComments(id = momentId, index = page, size = size)
                        }
                    }
                )
            }.patchPagingData(momentCommentDataEventsFlow,)
    }

    override suspend fun sendComment(
        momentId: Int,
        comment: MomentComment?,
        content: String?
    ): Result<Unit> {
        // A null comment posts a top-level comment; otherwise the reply target comes from that
        // comment's customer fields, and null content is sent as empty.
        return momentApi.comment(
            CreateCommentReq(
                momentId = momentId,
                content = content.orEmpty(),
                toCustomerId = comment?.customerId,
                toCustomerName = comment?.customerName
            )
        ).requireInt("发送失败").onSuccess {
            // With no stored user the post still succeeds but nothing is inserted locally.
            userDataStore.get()?.let { user ->
                notifyInsert(
                    MomentComment(
                        id = it,
                        momentId = momentId,
                        content = content.orEmpty(),
                        customerId = user.id,
                        customerName = user.nickname,
                        customerAvatar = user.avatar,
                        isLike = false,
                        likeCount = 0,
                        toCustomerId = comment?.customerId,
                        toCustomerName = comment?.customerName,
                        createTime = Date(),
                        verified = user.merchant.certification
                    )
                )
            }
        }.map {}
    }

    override suspend fun like(comment: MomentComment): Result<Unit> {
        // The count rises only if the comment was not already liked: likeCount 3, isLike false
        // gives 4; already liked stays 3.
        momentCommentDataEventsFlow.update(
            comment.copy(
                isLike = true,
                likeCount = if (comment.isLike) comment.likeCount else max(
                    comment.likeCount + 1, 0
                )
            )
        )
        // The return value does not depend on the server call, so this always reports success.
        likeOperateProcessor.exec(comment.id) {
            // 1 = like
            momentApi.commentLikeOperation(
                id = comment.id,
                isLike = 1
            )
        }
        return Result.success(Unit)
    }

    override suspend fun cancelLike(comment: MomentComment): Result<Unit> {
        // Drops the count only if it was liked, and max keeps it from going below zero: 1 liked
        // gives 0.
        momentCommentDataEventsFlow.update(
            comment.copy(
                isLike = false,
                likeCount = if (!comment.isLike) comment.likeCount else max(
                    comment.likeCount - 1, 0
                )
            )
        )
        likeOperateProcessor.exec(comment.id) {
            // 0 = cancel like
            momentApi.commentLikeOperation(
                id = comment.id,
                isLike = 0
            )
        }
        return Result.success(Unit)
    }

    private fun notifyInsert(momentComment: MomentComment) {
        // Keeps the moment's displayed comment count in step with the inserted comment.
        momentDataEvents.update(momentComment.momentId) {
            it.copy(commentCount = it.commentCount + 1)
        }
        momentCommentDataEventsFlow.insert(momentComment) { before, _ -> before == null }
    }
}
