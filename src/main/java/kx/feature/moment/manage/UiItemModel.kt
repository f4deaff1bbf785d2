/*
 * Wraps paged Moment values as list rows and appends one NoMore footer row after the last moment,
 * so a list can show an end marker once paging has no item after the last row.
 */
package kx.feature.moment.manage

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Moment

sealed interface UiItemModel : PagingItem {

    data class Normal(val value: Moment) : UiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any get() = this
    }

    companion object {

        operator fun invoke(item: Moment): UiItemModel  = Normal(item)

        /**
         * Each moment becomes Normal, and a NoMore separator is inserted only where a row precedes
         * the end and no row follows it.
         */
        fun transformer(data: PagingData<Moment>): PagingData<UiItemModel> =
            data.map { invoke(it) }.insertSeparators { before, after ->
                return@insertSeparators if (before != null && after == null) NoMore else null
            }
    }
}
