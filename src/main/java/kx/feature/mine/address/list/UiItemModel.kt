/*
 * Row types for the paged address list. Normal wraps a UserAddress and uses its id as the paging
 * key. Empty holds a placeholder and is keyed by itself, so two Empty rows with equal placeholders
 * give equal keys.
 */
package kx.feature.mine.address.list

import kx.common.PagingItem
import kx.items.EmptyPlaceHolder
import kx.model.UserAddress

sealed interface UiItemModel : PagingItem {
    data class Normal(
        /**
         * 真正的数据类型
         */
        val value: UserAddress,
    ) : UiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    data class Empty(
        val placeHolder: EmptyPlaceHolder
    ) : UiItemModel {
        /**
         * 以实例自身作为 [primaryKey]。
         */
        override val primaryKey: Any
            get() = this
    }

    companion object {
        operator fun invoke(userAddress: UserAddress): UiItemModel {
            return Normal(userAddress)
        }
    }
}
