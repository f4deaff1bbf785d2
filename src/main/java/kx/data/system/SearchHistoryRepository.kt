/*
 * Declares reading the newest search entries as a flow, saving an entry and clearing them.
 */
package kx.data.system

import kotlinx.coroutines.flow.Flow

interface SearchHistoryRepository {

    fun latest(count: Int): Flow<List<String>>

    suspend fun save(history: String)

    suspend fun clear()

}
