/*
 * Models the rows of a paged own-product list: a product row keyed by its barcode, one empty-state
 * row per on-sale or off-sale state, and a single end-of-list marker, each giving a primaryKey for
 * the PagingItem contract.
 */
package kx.feature.product.manage

import kx.common.PagingItem
import kx.items.EmptyPlaceHolder
import kx.model.OwnProduct

sealed interface UiItemModel : PagingItem {
    data class Normal(val value: OwnProduct) : UiItemModel {
        override val primaryKey: Any
            get() = value.barcode
    }

    data class Empty(val onSale:Boolean) : UiItemModel {
        override val primaryKey: Any
            get() = "empty#$onSale"
        /**
         * Built once per instance on first access; only the on-sale case offers a publish action
         * with a deep link.
         */
        val placeHolder: EmptyPlaceHolder by lazy {
            if (onSale) {
                EmptyPlaceHolder(
                    title = "你还没有在售的产品",
                    action = "立即发布",
                    deepLink = "app://kx.product.create"
                )
            } else {
                EmptyPlaceHolder(title = "你还没有下架的产品")
            }
        }
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any
            get() = this

        override fun toString(): String {
            return "NoMore"
        }
    }
}
