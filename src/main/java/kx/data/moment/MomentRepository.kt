/*
 * Declares the moment data operations. Paged feeds come as Flows of PagingData, filtered by
 * criteria, keyword, owner, user or schedule state. One-shot actions are suspend calls returning
 * Result, and the single-moment detail Flow may emit null.
 */
package kx.data.moment

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.Moment
import kx.model.MomentType

interface MomentRepository {

    fun detail(id: Int): Flow<Moment?>

    fun pager(filter: MomentFilter): Flow<PagingData<Moment>>

    /**
     * initialPageSize defaults to three times pageSize, for example 60 when pageSize is the
     * default 20.
     */
    fun searchPager(
        keyword: String,
        pageSize: Int = 20,
        initialPageSize: Int = pageSize * 3
    ): Flow<PagingData<Moment>>

    suspend fun submit(payload: CreateMomentPayload): Result<Unit>

    suspend fun delete(id: Int): Result<Unit>

    suspend fun addViews(ids: List<Int>)

    suspend fun like(moment: Moment): Result<Unit>

    suspend fun cancelLike(moment: Moment): Result<Unit>

    fun ownPager(type: MomentType?): Flow<PagingData<Moment>>

    fun userPager(userId: Int, type: MomentType? = null): Flow<PagingData<Moment>>

    fun schedulePager(isFinished: Boolean): Flow<PagingData<Moment>>

    suspend fun resendSchedule(id: Int, payload: CreateMomentPayload): Result<Unit>

    suspend fun stopSchedule(id: Int): Result<Unit>

}
