/*
 * Wraps paged orders as list rows keyed by order number and adds marker rows through separators.
 */
package kx.feature.order.items.security

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Order

sealed interface UiItemModel : PagingItem {

    data object Empty : UiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val value: Order) : UiItemModel {
        override val primaryKey: Any
            get() = value.orderNo
    }

    companion object {
        operator fun invoke(item: Order): UiItemModel = Normal(item)

        fun transformer(data: PagingData<Order>): PagingData<UiItemModel> =
            data
                .map(UiItemModel::invoke)
                .insertSeparators { before, after ->
                    when {
                        // Both neighbours are null only when the list holds no orders, which gives
                        // a single Empty row; otherwise a null after marks the end, and NoMore is
                        // added after the last order.
                        before == null && after == null -> Empty
                        after == null -> NoMore
                        else -> null
                    }
                }
    }
}
