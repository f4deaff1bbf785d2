/*
 * Declares access to bank cards as a paged stream, a single top card and saving a card payload,
 * each failable call wrapped in Result.
 */
package kx.data.bank

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.data.user.BankCardPayload
import kx.model.BankCard

interface BankCardRepository {

    fun bankCardsPager(): Flow<PagingData<BankCard>>

    suspend fun topBankCard(): Result<BankCard>

    suspend fun saveBankCard(
        bankCardPayload: BankCardPayload
    ): Result<Unit>
}
