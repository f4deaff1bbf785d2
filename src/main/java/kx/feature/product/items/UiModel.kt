/*
 * Turns products into paging list items and adds two marker rows, Empty and NoMore, to the paged
 * stream. Each item supplies the primary key required by PagingItem.
 */
package kx.feature.product.items

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Product

sealed interface UiModel : PagingItem {

    companion object {

        operator fun invoke(product: Product): UiModel {
            return Normal(value = product)
        }

        /**
         * Each product is wrapped first. insertSeparators then checks each neighbouring pair. Both
         * neighbours null means no items at all, giving Empty. A last item followed by null
         * appends NoMore. Any other pair returns null, which adds nothing.
         */
        operator fun invoke(pagingData: PagingData<Product>): PagingData<UiModel> {
            return pagingData.map { Normal(value = it) }
                .insertSeparators { before, after ->
                    when {
                        before == null && after == null -> {
                            Empty
                        }

                        before != null && after == null -> {
                            NoMore
                        }

                        else -> {
                            null
                        }
                    }
                }
        }
    }

    data class Normal(val value: Product) : UiModel {
        /**
         * The barcode is the key, so two products with the same barcode get equal keys.
         */
        override val primaryKey: Any
            get() = value.barcode
    }

    /**
     * The object is its own key, so it has one fixed key that no product barcode can equal.
     */
    data object NoMore : UiModel {
        override val primaryKey: Any
            get() = this
    }

    data object Empty : UiModel {
        override val primaryKey: Any
            get() = this
    }
}
