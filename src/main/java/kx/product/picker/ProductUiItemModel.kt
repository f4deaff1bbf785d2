/*
 * Wraps paged product objects in UI item types and adds marker rows for an empty list and for the
 * end of the list. The companion factory picks a wrapper by the item's runtime type. transformer
 * maps each page item through that factory, then inserts the markers. Each wrapper supplies a
 * primaryKey: Normal uses the barcode, while Seek and Invest prefix their ids with "seek#" and
 * "invest#".
 */
package kx.product.picker

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.InvestProduct
import kx.model.OwnProduct
import kx.model.SeekProduct

sealed interface ProductUiItemModel : PagingItem {

    /**
     * Empty and NoMore return the object itself as primaryKey, giving each marker a single fixed
     * key.
     */
    data object Empty : ProductUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : ProductUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(
        val value: OwnProduct
    ) : ProductUiItemModel {

        override val primaryKey: Any
            get() = value.barcode
    }

    data class Seek(
        val value: SeekProduct
    ) : ProductUiItemModel {

        override val primaryKey: Any
            get() = "seek#${value.id}"
    }

    data class Invest(
        val value: InvestProduct
    ) : ProductUiItemModel {

        override val primaryKey: Any
            get() = "invest#${value.id}"
    }

    companion object {

        /**
         * Any other type throws IllegalStateException through error(), so a page holding one fails
         * while it is being mapped.
         */
        operator fun invoke(item: Any): ProductUiItemModel = when (item) {
            is OwnProduct -> Normal(item)
            is SeekProduct -> Seek(item)
            is InvestProduct -> Invest(item)
            else -> error("not support ${item::class}")
        }

        fun transformer(data: PagingData<out Any>): PagingData<ProductUiItemModel> {
            // insertSeparators calls the lambda between each adjacent pair and at both ends,
            // passing null past the edges. Both are null only when there are no items, which
            // yields Empty. For items A, B the result is A, B, NoMore, because the leading slot
            // has after non-null and yields null.
            return data
                .map { invoke(it) }
                .insertSeparators { before, after ->
                    if (before == null && after == null) {
                        Empty
                    } else if (after == null) {
                        NoMore
                    } else {
                        null
                    }
                }
        }
    }
}
