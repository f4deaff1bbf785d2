/*
 * Turns paged seek products into list items and adds one end-of-list marker. The transformer wraps
 * each product as Normal through invoke. Then insertSeparators puts NoMore only where a previous
 * item exists and no next one does, so an empty list gets no marker.
 */
package kx.feature.home.seek

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.SeekProduct

sealed interface UiModel : PagingItem {
    data class Normal(val value: SeekProduct) : UiModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiModel {
        /**
         * NoMore uses its own single instance as its key, so the key stays stable when the list is
         * compared for changes.
         */
        override val primaryKey: Any
            get() = this

        override fun toString(): String {
            return "NoMore"
        }
    }

    companion object {
        operator fun invoke(product: SeekProduct): UiModel {
            return Normal(product)
        }

        fun transformer(data: PagingData<SeekProduct>): PagingData<UiModel> {
            return data
                .map { invoke(it) }
                .insertSeparators { before, after ->
                    if (before != null && after == null) NoMore
                    else null
                }
        }
    }
}
