/*
 * Defines the items a product list shows: one item per product plus Empty and NoMore markers, each
 * with a primaryKey. It also converts a page stream of products into these items.
 */
package kx.feature.home.product

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Product

sealed interface UiModel : PagingItem {
    data object Empty : UiModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val product: Product) : UiModel {
        /**
         * Item identity follows the product's barcode.
         */
        override val primaryKey: Any
            get() = product.barcode
    }

    data object NoMore : UiModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {
        operator fun invoke(product: Product): UiModel = Normal(product)

        // Marks an empty list with Empty and puts NoMore after the last item.
        fun transformer(data: PagingData<Product>): PagingData<UiModel> =
            data.map(Companion::invoke).insertSeparators { before: UiModel?, after: UiModel? ->
                when {
                    // Both neighbours are null only when the list holds no products, so Empty
                    // becomes its single item.
                    before == null && after == null -> Empty
                    // A null after with a non-null before falls past the last product, so NoMore
                    // ends the list.
                    after == null -> NoMore
                    else -> null
                }
            }
    }
}
