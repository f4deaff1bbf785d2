package kx.feature.user

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.SeekProduct

sealed interface SeekUiItemModel : PagingItem {
    data class Normal(val value: SeekProduct) : SeekUiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    /**
     * The object is its own key. It has one instance, so the key stays stable across pages.
     */
    data object Empty : SeekUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : SeekUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {
        operator fun invoke(item: SeekProduct): SeekUiItemModel {
            return Normal(item)
        }

        fun transformer(
            data: PagingData<SeekProduct>,
        ): PagingData<SeekUiItemModel> {
            // Both neighbours null means the list is empty, so Empty is the only item. Only after null
            // means the end of the list, so NoMore is appended. No separator goes between real
            // items.
            return data.map(SeekUiItemModel::invoke).insertSeparators { before, after ->
                when {
                    before == null && after == null -> Empty
                    after == null -> NoMore
                    else -> null
                }
            }
        }
    }
}
