/*
 * A paged review list holds two row types: a review with its display flags, or an empty-state
 * placeholder.
 */
package kx.feature.product.evaluate

import kx.common.ItemAnchor
import kx.common.PagingItem
import kx.model.ProductEvaluate

sealed interface ProductEvaluateUiItem : PagingItem {
    data class Normal(
        val value: ProductEvaluate,
        val isYourself: Boolean,
        override val isAnchor: Boolean
    ) : ProductEvaluateUiItem, ItemAnchor {

        override val primaryKey: Any
            get() = value.id
    }

    data object Empty : ProductEvaluateUiItem {
        /**
         * The object is its own key, so every Empty reference shares one identity.
         */
        override val primaryKey: Any
            get() = this
    }
}
