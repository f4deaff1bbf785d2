/*
 * Turns paged products into list items for the user screen. Each product becomes a Normal item
 * keyed by its barcode, and marker items are added between pages.
 */
package kx.feature.user

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Product

sealed interface ProductUiItemModel : PagingItem {
    companion object {
        operator fun invoke(item: Product): ProductUiItemModel = Normal(item)
        fun transformer(data: PagingData<Product>): PagingData<ProductUiItemModel> = data
            .map { invoke(it) }
            .insertSeparators { before, after ->
                when {
                    // If both neighbours are null, the list has no products, so a single Empty row
                    // is shown. Otherwise, after the last product, a NoMore row is added.
                    before == null && after == null -> Empty
                    after == null -> NoMore
                    else -> null
                }
            }
    }

    data object Empty : ProductUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : ProductUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val value: Product) : ProductUiItemModel {
        override val primaryKey: Any
            get() = value.barcode
    }
}
