/*
 * Fills in the hooks of SimpleListDatabaseSyncNetworkMediator for bank cards: fetching the card
 * list from BankCardApi, turning each remote card into a Room row, clearing and refilling the card
 * table, and paging rows back out.
 */
package kx.data.bank.internal

import androidx.paging.PagingSource

import kx.data.SimpleListDatabaseSyncNetworkMediator
import kx.data.bank.local.BankCardDao
import kx.data.bank.local.BankCardLocal
import kx.data.bank.remote.BankCardApi
import kx.data.bank.remote.BankCardRemote
import kx.data.bank.toLocal

class BankCardMediator(
    private val remote: BankCardApi,
    private val local: BankCardDao
) :
    SimpleListDatabaseSyncNetworkMediator<BankCardRemote, BankCardLocal>() {
    /**
     * Takes no paging arguments, so each network load fetches the whole list and only local reads
     * are paged.
     */
    override suspend fun loadFormNetwork() = remote.bankCards()

    override suspend fun clearLocal() = local.clear()

    override suspend fun insertToLocal(data: List<BankCardLocal>) = local.insert(data)

    override suspend fun transform(value: BankCardRemote): BankCardLocal = value.toLocal()

    override fun pagingSource(): PagingSource<Int, BankCardLocal> = local.pager()
}
