/*
 * Wraps each bank card in a list item whose primaryKey is the card id, and converts whole
 * PagingData streams of cards into these items.
 */
package kx.feature.mine.bank

import androidx.paging.PagingData
import androidx.paging.map
import kx.common.PagingItem
import kx.model.BankCard

sealed interface UiItemModel : PagingItem {
    data class Normal(val value: BankCard) : UiItemModel {
        override val primaryKey: Any
            get() = value.id
    }
    companion object {
        operator fun invoke(item: BankCard): UiItemModel = Normal(item)

        /**
         * The mapping runs per item as pages arrive, so page boundaries and loading are left
         * unchanged.
         */
        fun transformer(data: PagingData<BankCard>): PagingData<UiItemModel> {
            return data.map { item -> invoke(item) }
        }
    }
}
