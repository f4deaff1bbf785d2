/*
 * Wraps paged products and one end-of-list footer in a sealed type, so the adapter's when over the
 * cases is exhaustive. primaryKey gives each entry an identity key.
 */
package kx.feature.seek.items

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.SeekProduct

sealed interface UiModel : PagingItem {

    data class Normal(val value: SeekProduct) : UiModel {
        /**
         * Two Normal entries with the same product id share a key.
         */
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiModel {
        /**
         * The single footer object serves as its own key.
         */
        override val primaryKey: Any
            get() = this
    }

    companion object {

        operator fun invoke(product: SeekProduct): UiModel = Normal(product)

        // Wraps each product and appends a NoMore footer after the last item.
        fun transformer(data: PagingData<SeekProduct>): PagingData<UiModel> {
            return data
                .map { UiModel(it) }
                .insertSeparators { before, after ->
                    if (before != null && after == null) {
                        NoMore
                    } else null
                }
        }
    }
}
