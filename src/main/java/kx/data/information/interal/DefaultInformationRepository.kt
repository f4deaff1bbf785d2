/*
 * Serves news-style information items, their content, comment pages and list pages from remote
 * APIs, and feeds local comment and like changes back into those streams. The detail, comment and
 * list streams each restart on every auth state emission through transformLatest, and pick the
 * authorized or the no-auth endpoint for that state. Comment and like calls write edited comments
 * into two in-memory event flows. detailStream and comments are wrapped with patch and
 * patchPagingData over those flows, so the edits are merged in without refetching.
 */
package kx.data.information.interal

import androidx.paging.PagingData
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.JvmInline
import kx.common.AuthStateProvider
import kx.common.MessageException
import kx.data.AntiShakeOperateProcessor
import kx.data.MutableDataEventsFlow
import kx.data.information.InformationRepository
import kx.data.information.remote.InformationApi
import kx.data.information.remote.InformationCommentApi
import kx.data.information.remote.req.CommentListReq
import kx.data.information.remote.req.CommentReq
import kx.data.information.remote.req.InformationDetailReq
import kx.data.information.remote.req.InformationListReq
import kx.data.patch
import kx.data.patchPagingData
import kx.data.pager
import kx.data.update
import kx.data.user.local.UserDataStore
import kx.model.Information
import kx.model.InformationComment
import kx.model.InformationContent
import kx.model.InformationSimple
import kx.model.ProductCategory
import kx.network.map
import kx.network.requireInt
import kx.network.unpack

@Singleton
class DefaultInformationRepository @Inject constructor(
    private val informationApi: InformationApi,
    private val informationCommentApi: InformationCommentApi,
    private val userDataStore: UserDataStore,
    private val authStateProvider: AuthStateProvider
) : InformationRepository {

    /**
     * Keyed by comment id with a 500 ms duration; like and cancelLike pass their network call to
     * it as a block instead of awaiting the call themselves.
     */
    private val likeOperateProcessor = AntiShakeOperateProcessor<Int>(500.toDuration(DurationUnit.MILLISECONDS))
    /**
     * Keyed by InformationComment::id; comment and the like methods write to it, and comments()
     * reads it through patchPagingData.
     */
    private val commentEvents: CommentEvents = CommentEvents()
    /**
     * Keyed by Information::id; it carries edits to the comments embedded in a detail, and
     * detailStream reads it through patch.
     */
    private val informationEvents = InformationEvents()

    override fun detailStream(id: Int): Flow<Information> {
        // transformLatest cancels the previous inner flow when the auth state changes, so a
        // request made for the old state is dropped and the detail is fetched again from the
        // matching endpoint.
        val stream = authStateProvider.authStateStream.transformLatest { authState ->
            val isAuth = authState.isAuthorized
            emitAll(flow {
                val response = if (isAuth) {
                    informationApi.detail(InformationDetailReq(id))
                } else {
                    informationApi.noAuthDetail(InformationDetailReq(id))
                }
                // On failure nothing is emitted and the inner flow completes, so the stream stays
                // silent for that auth state and no error reaches the collector.
                response.unpack().onSuccess {
                    emit(it.toInformation(isAuth))
                }
            })
        }
        return stream.patch(informationEvents)
    }

    override suspend fun content(id: Int): Result<InformationContent> {
        // Only the first element of the returned collection is used; an empty collection throws
        // MessageException, and mapCatching turns that into a failed Result.
        return informationApi.content(id).unpack().mapCatching { c ->
            c.firstOrNull()?.toInformationContent() ?: throw MessageException("未找到")
        }
    }

    override fun comments(id: Int): Flow<PagingData<InformationComment>> {
        val stream = authStateProvider.authStateStream.transformLatest { authState ->
            val isAuth = authState.isAuthorized
            // A new pager is built for each auth state, so paging starts again from the beginning
            // after login or logout.
            emitAll(pager { page, size ->
                if (isAuth) {
                    informationCommentApi.comments(CommentListReq(id, page, size))
                        .map { it.toInformationComment() }
                } else {
                    informationCommentApi.noAuthComments(CommentListReq(id, page, size))
                        .map { it.toInformationComment() }
                }
            })
        }
        return stream.patchPagingData(commentEvents)
    }

    override suspend fun comment(
        id: Int,
        to: InformationComment?,
        text: String?
    ): Result<Unit> {
        // A null target makes this a top-level comment with a null reply id, and a null text is
        // sent as an empty string.
        val req = CommentReq(id, to?.id, text.orEmpty())
        // requireInt yields the new comment's id on success, and map then builds the local comment
        // with that id.
        return informationCommentApi.comment(req).requireInt("评论失败").map {
            // Needs a stored user, because the !! throws if userDataStore.get() returns null; the
            // creation time is the local clock.
            val comment = InformationComment(
                it,
                id,
                userDataStore.get()!!.toBasic(),
                to?.user,
                text.orEmpty(),
                0,
                true,
                false,
                Date()
            )
            // The comment is written to both event flows, so the comment pages and the detail's
            // embedded comment list and count both change.
            commentEvents.insert(comment)
            informationEvents.insertComment(id, comment)
        }
    }

    override suspend fun like(comment: InformationComment): Result<Unit> {
        // The like is applied locally first, and the method returns success whatever the server
        // later answers.
        val copy = comment.copy(
            isLike = true,
            likeCount = comment.likeCount + 1
        )

        commentEvents.update(copy)
        informationEvents.updateComment(copy)
        // Flag 1 sets the like and cancelLike sends 0; both are keyed by the same comment id.
        likeOperateProcessor(comment.id) {
            informationCommentApi.changeLike(comment.id, 1)
        }

        return Result.success(Unit)
    }

    override suspend fun cancelLike(comment: InformationComment): Result<Unit> {
        val copy = comment.copy(
            isLike = false,
            likeCount = max(comment.likeCount - 1, 0)
        )

        commentEvents.update(copy)
        informationEvents.updateComment(copy)
        likeOperateProcessor(comment.id) {
            informationCommentApi.changeLike(comment.id, 0)
        }

        return Result.success(Unit)

    }

    override fun pager(
        category: ProductCategory?,
        keyword: String?
    ): Flow<PagingData<InformationSimple>> {
        // This list is not patched with either event flow, so local comment or like changes do not
        // appear in it.
        return authStateProvider.authStateStream.transformLatest { authState ->
            val isAuth = authState.isAuthorized
            emitAll(pager { page, size ->
                if (isAuth) {
                    informationApi.list(
                        InformationListReq(
                            page,
                            size,
                            cateCode = category?.code,
                            title = keyword
                        )
                    ).map { it.toInformationBasic() }
                } else {
                    informationApi.noAuthList(
                        InformationListReq(
                            page,
                            size,
                            cateCode = category?.code,
                            title = keyword
                        )
                    ).map { it.toInformationBasic() }
                }
            })
        }
    }

    /**
     * Wraps the event flow and delegates every member to it, giving a separate type with no extra
     * state.
     */
    @JvmInline
    private value class CommentEvents(
        val events: MutableDataEventsFlow<Int, InformationComment> = MutableDataEventsFlow(
            InformationComment::id
        )
    ) : MutableDataEventsFlow<Int, InformationComment> by events

    @JvmInline
    private value class InformationEvents(
        val events: MutableDataEventsFlow<Int, Information> = MutableDataEventsFlow(
            Information::id
        )
    ) : MutableDataEventsFlow<Int, Information> by events {
        /**
         * Only the item with a matching id changes: a commentCount of 3 with comments [a, b]
         * becomes 4 with [new, a, b].
         */
        fun insertComment(id: Int, comment: InformationComment) {
            update(id) {
                it.copy(
                    commentCount = it.commentCount + 1,
                    comments = it.comments.toMutableList().apply {
                        add(0, comment)
                    })
            }
        }

        /**
         * Replaces the comment whose id matches inside its item's embedded list; if none matches
         * the list stays as it is, and commentCount is never changed.
         */
        fun updateComment(momentComment: InformationComment) {
            update(momentComment.informationId) {
                it.copy(
                    comments = it.comments.map { c ->
                        if (c.id == momentComment.id) momentComment else c
                    }
                )
            }
        }
    }
}
