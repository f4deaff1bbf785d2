/*
 * Turns paged reverse orders into list items and adds marker rows. The marker is Empty when the
 * list has no orders, or NoMore after the last order. Each item gives a primaryKey for its
 * identity.
 */
package kx.feature.order.items.reverse

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.ReverseOrder

sealed interface UiItemModel : PagingItem {
    companion object {
        operator fun invoke(item: ReverseOrder): UiItemModel = Normal(item)

        fun transformer(data: PagingData<ReverseOrder>): PagingData<UiItemModel> {
            return data.map { invoke(it) }
                // Empty for a list without items, NoMore after the last item
                .insertSeparators { before, after ->
                    when {
                        // Both neighbours are null only when the paged list holds no orders at
                        // all.
                        before == null && after == null -> Empty
                        // The last order has no following item, so NoMore is placed after it.
                        after == null -> NoMore

                        else -> null
                    }
                }
        }
    }

    data object Empty : UiItemModel {
        /**
         * The marker objects use themselves as their key, since at most one of each appears.
         */
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val value: ReverseOrder) : UiItemModel {
        /**
         * The order id is the key, so a row keeps its identity across refreshes.
         */
        override val primaryKey: Any
            get() = value.id
    }
}
