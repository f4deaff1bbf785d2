/*
 * Maps paged moments to list rows: every moment is wrapped in Normal, and transformer adds an
 * Empty row when no moments exist or a NoMore row after the final one.
 */
package kx.feature.user

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Moment

sealed interface MomentUiItemModel : PagingItem {
    data class Normal(val value: Moment) : MomentUiItemModel {
        /**
         * Keyed by the moment id, so two Normal rows for the same moment share a key.
         */
        override val primaryKey: Any
            get() = value.id
    }

    data object Empty : MomentUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : MomentUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {
        operator fun invoke(item: Moment): MomentUiItemModel {
            return Normal(item)
        }

        fun transformer(data: PagingData<Moment>): PagingData<MomentUiItemModel> {
            return data.map { MomentUiItemModel(it) }
                .insertSeparators { before, after ->
                    when {
                        // Must precede the after == null branch, or an empty list would end with
                        // NoMore rather than Empty.
                        before == null && after == null -> {
                            Empty
                        }

                        after == null -> {
                            NoMore
                        }

                        else -> {
                            null
                        }
                    }
                }
        }
    }
}
