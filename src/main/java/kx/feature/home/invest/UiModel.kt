/*
 * Wraps invest products as paging items keyed by product id, plus one end-of-list marker; invoking
 * the companion wraps a product as Normal.
 */
package kx.feature.home.invest

import kx.common.PagingItem
import kx.model.InvestProduct

sealed interface UiModel : PagingItem {
    data class Normal(val value: InvestProduct) : UiModel {
        override val primaryKey: Any
            get() { return value.id }
    }

    data object NoMore : UiModel {
        /**
         * The key is the singleton itself, so every NoMore item compares as the same entry.
         */
        override val primaryKey: Any
            get() { return this }
    }

    companion object {
        operator fun invoke(product: InvestProduct): UiModel {
            return Normal(product)
        }
    }

}
