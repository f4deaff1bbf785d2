/*
 * Turns paged Bank data into picker items: every bank becomes a Normal item, and one Empty item is
 * added as a footer after the last page.
 */
package kx.bank.picker

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Bank

sealed interface BankUiItemModel : PagingItem {

    companion object {

        operator fun invoke(item: Bank): BankUiItemModel = Normal(item)

        // Wraps each bank and appends the Empty item as a footer.
        fun transformer(data: PagingData<Bank>): PagingData<BankUiItemModel> {
            return data.map { invoke(it) }.insertFooterItem(item = Empty)
        }
    }

    /**
     * Normal items are keyed by bank code, so banks that share a code share a key; Empty, a single
     * object, uses itself as its key.
     */
    override val primaryKey: Any
        get() = when (this) {
            is Normal -> value.code
            Empty -> this
        }

    data object Empty : BankUiItemModel

    data class Normal(val value: Bank) : BankUiItemModel
}
