/*
 * Wraps paged moments into search-result list items and adds an end-of-list marker or an
 * empty-state item. The companion's PagingData invoke maps each Moment to a collapsed Normal, then
 * fills the gaps between neighbours.
 */
package kx.feature.search.moment

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Moment

sealed interface UiModel : PagingItem {

    /**
     * expand is a var, so a view can flip it in place without building a new item.
     */
    data class Normal(
        val value: Moment,
        var expand: Boolean,
    ) : UiModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiModel {
        override val primaryKey: Any
            get() = this

        override fun toString(): String {
            return "NoMore"
        }
    }

    data object Empty : UiModel {
        override val primaryKey: Any
            get() = this

        override fun toString(): String {
            return "Empty"
        }
    }

    companion object {
        operator fun invoke(moment: Moment): UiModel = Normal(moment, false)

        /**
         * Separators are asked for every gap, including both ends. A gap with a moment before it
         * and none after is the tail, which gets NoMore. A gap with no moment on either side means
         * the list is empty, which gets Empty. A gap between two moments gets nothing.
         */
        operator fun invoke(pagingData: PagingData<Moment>): PagingData<UiModel> = pagingData.map { invoke(it) }
            .insertSeparators { before, after ->
                if (before != null && after == null) {
                    NoMore
                } else if (before == null && after == null) {
                    Empty
                } else {
                    null
                }
            }
    }
}
