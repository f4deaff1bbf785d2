/*
 * Wraps each investment product as a paging list entry keyed by its id, plus one end-of-list
 * marker keyed by itself.
 */
package kx.feature.invest.items

import kx.common.PagingItem
import kx.model.InvestProduct

sealed interface UiModel : PagingItem {
    companion object {
        /**
         * Lets callers write UiModel(product) to get a Normal entry.
         */
        operator fun invoke(product: InvestProduct): UiModel = Normal(product)
    }

    data class Normal(val value: InvestProduct) : UiModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiModel {
        override val primaryKey: Any
            get() = this
    }
}
