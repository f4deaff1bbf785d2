/*
 * Declares bank lookups: paged banks filtered by an optional keyword, a nullable lookup by name,
 * and paying banks.
 */
package kx.data.bank

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.Bank
import kx.model.PayingBank

interface BankRepository {

    fun banks(keyword: String?): Flow<PagingData<Bank>>

    suspend fun find(name: String): Bank?

    suspend fun payingBanks(): List<PayingBank>
}
