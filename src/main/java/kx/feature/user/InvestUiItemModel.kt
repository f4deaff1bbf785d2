/*
 * Turns paged investment products into list rows: each product becomes a Normal row, and
 * transformer adds an Empty row for an empty list or a NoMore row after the last product.
 */
package kx.feature.user

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.InvestProduct

sealed interface InvestUiItemModel : PagingItem {
    data class Normal(val value: InvestProduct) : InvestUiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object Empty : InvestUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : InvestUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {
        operator fun invoke(item: InvestProduct): InvestUiItemModel {
            return Normal(item)
        }

        fun transformer(data: PagingData<InvestProduct>): PagingData<InvestUiItemModel> {
            return data.map { InvestUiItemModel(it) }
                .insertSeparators { before, after ->
                    when {
                        // Checked before the after == null case, since an empty list would
                        // otherwise show NoMore instead of Empty.
                        before == null && after == null -> {
                            Empty
                        }

                        after == null -> {
                            NoMore
                        }

                        else -> {
                            // No separator before the first item or between two items.
                            null
                        }
                    }
                }
        }
    }
}
