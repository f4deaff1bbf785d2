/*
 * Defines the footprint list's row kinds (entries, time headers, a no-more footer and an empty
 * placeholder), each exposing a primary key for paging.
 */
package kx.feature.mine.footprint

import kx.common.PagingItem
import kx.model.FootPrint
import kx.model.FootPrintType

sealed interface UiItemModel : PagingItem {
    data class Normal(val value: FootPrint, val time: String) : UiItemModel {
        /**
         * Prefixing the runtime class keeps footprints of different classes with equal keys
         * distinct.
         */
        override val primaryKey: Any
            get() = "${value.javaClass}-${value.key}"
    }

    data class TimeTitle(val time: String) : UiItemModel {
        override val primaryKey: Any
            get() = time
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any
            get() = "no_more"
    }

    data class Empty(@param:FootPrintType val type: Int) : UiItemModel {
        /**
         * Every Empty shares one key, whatever its type.
         */
        override val primaryKey: Any
            get() = "empty"
    }
}
