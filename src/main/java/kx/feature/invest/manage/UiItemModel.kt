/*
 * Wraps paged invest products as list items keyed by product id, and can optionally add a single
 * NoMore footer after the last item.
 */
package kx.feature.invest.manage

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.map
import kx.common.PagingItem
import kx.model.InvestProduct

sealed interface UiItemModel : PagingItem {

    data object NoMore : UiItemModel {
        /**
         * NoMore uses itself as its key, so it stays distinct from product ids.
         */
        override val primaryKey get() = NoMore
    }

    data class Normal(val value: InvestProduct) : UiItemModel {
        override val primaryKey get() = value.id
    }

    companion object {
        operator fun invoke(product: InvestProduct): UiItemModel = Normal(product)

        fun transformer(
            data: PagingData<InvestProduct>,
            enableNoMore: Boolean = false,
        ): PagingData<UiItemModel> {
            val items = data.map { UiItemModel(it) }
            // The footer appears only when enableNoMore is true; by default the items pass through
            // unchanged.
            return if (enableNoMore) items.insertFooterItem(item = NoMore) else items
        }
    }

}
