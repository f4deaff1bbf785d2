/*
 * Turns paged Moment data into list items: each Moment is wrapped in Normal and keyed by its id,
 * and transformer adds one NoMore entry after the final item.
 */
package kx.feature.moment.schedule

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Moment

sealed interface UiItemModel: PagingItem {
    data object NoMore: UiItemModel {
        /**
         * NoMore is a singleton object, so using itself as the key gives one fixed identity.
         */
        override val primaryKey: Any get() = this
    }

    data class Normal(val value: Moment): UiItemModel {
        override val primaryKey: Any get() = value.id
    }

    companion object {
        operator fun invoke(item: Moment): UiItemModel = Normal(item)

        // Wraps each moment and appends a NoMore marker after the last item.
        fun transformer(data: PagingData<Moment>): PagingData<UiItemModel> =
            data.map { invoke(it) }.insertSeparators { before, after -> if (before != null && after == null) NoMore else null }
    }
}
