/*
 * Wraps seek products as keyed paging items, with an optional NoMore marker at the end.
 */
package kx.feature.seek.manage

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.map
import kx.common.PagingItem
import kx.model.SeekProduct

sealed interface UiItemModel: PagingItem {

    data class Normal(
        val value: SeekProduct,
    ) : UiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiItemModel {
        /**
         * The singleton itself serves as the key, since only one NoMore exists.
         */
        override val primaryKey: Any
            get() = this
    }

    companion object {

        operator fun invoke(product: SeekProduct): UiItemModel = Normal(product)

        /**
         * Maps each product to Normal through invoke. When enableNoMore is true, one NoMore is
         * appended after the last page; otherwise the mapped data is returned unchanged.
         */
        fun transformer(
            data: PagingData<SeekProduct>,
            enableNoMore: Boolean = false,
        ): PagingData<UiItemModel> = data.map(UiItemModel::invoke).run {
            when (enableNoMore) {
                true -> insertFooterItem(item = NoMore)
                else -> this
            }
        }
    }
}
