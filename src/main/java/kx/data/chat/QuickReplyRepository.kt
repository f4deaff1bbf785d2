/*
 * Pages stored quick-reply messages and creates or deletes them, reporting each write as a Result
 * that carries success or failure.
 */
package kx.data.chat

import androidx.paging.PagingData

import kotlin.Result

import kotlinx.coroutines.flow.Flow

import kx.model.QuickReplyMessage

interface QuickReplyRepository {
    fun quickReplyPaging(): Flow<PagingData<QuickReplyMessage>>

    suspend fun create(content: String): kotlin.Result<Unit>

    suspend fun delete(items: Collection<QuickReplyMessage>): kotlin.Result<Unit>
}
