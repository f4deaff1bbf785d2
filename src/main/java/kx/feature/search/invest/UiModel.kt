/*
 * Turns paged investment products into list rows for the search results. Each product becomes a
 * Normal row, then Divider rows go only between two adjacent products, and a last pass adds a
 * NoMore row after the final row or an Empty row when there is nothing on either side.
 */
package kx.feature.search.invest

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.InvestProduct

sealed interface UiModel : PagingItem {

    data class Normal(val value: InvestProduct) : UiModel {

        override val primaryKey: Any
            get() = value.id
    }

    data class Divider(val key: String) : UiModel {

        override val primaryKey: Any
            get() = key
    }

    data object Empty : UiModel {

        override val primaryKey: Any
            get() = this
    }

    data object NoMore : UiModel {

        override val primaryKey: Any
            get() = this
    }

    companion object {

        operator fun invoke(invest: InvestProduct): UiModel = Normal(invest)

        operator fun invoke(pagingData: PagingData<InvestProduct>): PagingData<UiModel> {
            return pagingData.map {
                UiModel(invest = it)
            }.insertSeparators { before: UiModel?, after: UiModel? ->
                when {
                    // Both neighbours must be products, so no divider is added before the first or
                    // after the last; for products with ids 3 then 7 the divider key is "3".
                    before !is Normal || after !is Normal -> null
                    else -> Divider(key = before.value.id.toString())
                }
            }.insertSeparators { before: UiModel?, after: UiModel? ->
                when {
                    // This pass also sees dividers, but because the first pass never puts one at
                    // either end, the row before the end is always a product.
                    before != null && after == null -> NoMore
                    // Both sides null is the case with no rows at all, so Empty shows alone.
                    before == null && after == null -> Empty
                    else -> null
                }
            }
        }
    }
}
