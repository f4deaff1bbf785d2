/*
 * Wraps each Order from a paging stream in a list item and adds marker rows. transformer maps
 * every order to Normal, then inserts separators: an Empty row when there are no orders at all,
 * and a NoMore row after the last order.
 */
package kx.feature.order.items.normal

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Order

sealed interface UiItemModel : PagingItem {
    data class Normal(val value: Order) : UiItemModel {
        /**
         * Keys a row by its order number.
         */
        override val primaryKey: Any
            get() = value.orderNo
    }

    data object Empty : UiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {
        operator fun invoke(item: Order): UiItemModel {
            return Normal(item)
        }

        fun transformer(data: PagingData<Order>): PagingData<UiItemModel> {
            return data.map {
                UiItemModel(it)
            }.insertSeparators { before, after ->
                when {
                    // Both neighbours are null only when there are no orders, so Empty stands in
                    // for the whole list.
                    before == null && after == null -> Empty
                    // A null after with a non-null before means the end of the list, just past the
                    // last order.
                    after == null -> NoMore
                    else -> null
                }
            }
        }
    }
}
