/*
 * Contract for a moment's comments: a paged stream, posting a comment or reply, and liking or
 * unliking, each returning a Result.
 */
package kx.data.moment

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.MomentComment

interface MomentCommentRepository {

    fun comments(momentId: Int): Flow<PagingData<MomentComment>>

    suspend fun sendComment(momentId: Int, comment: MomentComment?, content: String?): Result<Unit>

    suspend fun like(comment: MomentComment): Result<Unit>

    suspend fun cancelLike(comment: MomentComment): Result<Unit>
}
