/*
 * Defines the rows of the product search list and builds them from a paged stream of products.
 * Products become Normal rows. A first separator pass puts a Divider between each pair of
 * neighbouring products. A second pass adds a NoMore footer after the last row, or an Empty row
 * when the list has nothing. Each row exposes a primaryKey, and Diff decides which old and new
 * rows are the same item and whether their content changed.
 */
package kx.feature.search.seek

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.DiffUtil
import kx.common.PagingItem
import kx.model.SeekProduct

sealed interface UiModel : PagingItem {
    data class Divider(val key: String) : UiModel {
        override val primaryKey: Any
            get() = key
    }

    data object NoMore : UiModel {
        override val primaryKey: Any
            get() = this

        override fun toString() = "NoMore"
    }

    data object Empty: UiModel {
        override val primaryKey: Any
            get() = this

        override fun toString() = "Empty"
    }

    data class Normal(val value: SeekProduct) : UiModel {
        override val primaryKey: Any
            get() = value.id
    }

    companion object {
        operator fun invoke(seek: SeekProduct): UiModel {
            return Normal(seek)
        }

        operator fun invoke(pagingData: PagingData<SeekProduct>): PagingData<UiModel> {
            var data = pagingData.map { UiModel(it) }
            // Divider between two adjacent products
            data = data.insertSeparators { before: UiModel?, after: UiModel? ->
                if (before is UiModel.Normal && after is UiModel.Normal) {
                    // The divider is keyed by the product above it, so products with ids 7 and 9
                    // give divider key "7", and the key stays the same across reloads.
                    UiModel.Divider(before.value.id.toString())
                } else {
                    null
                }
            }
            // Footer: "no more" after the last item, or "empty" when the list has no items
            return data.insertSeparators { before: UiModel?, after: UiModel? ->
                if (before != null && after == null) {
                    UiModel.NoMore
                } else if (before == null && after == null) {
                    UiModel.Empty
                } else {
                    null
                }
            }
        }
    }

    object Diff : DiffUtil.ItemCallback<UiModel>() {
        override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            return when (oldItem) {
                is UiModel.Divider -> (newItem as? UiModel.Divider)?.key == oldItem.key
                is UiModel.NoMore -> oldItem == newItem
                is UiModel.Normal -> (newItem as? UiModel.Normal)?.value?.id ==
                        oldItem.value.id
                UiModel.Empty -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            // Relies on data-class equality, so a Normal row whose product differs by any field is
            // bound again.
            return oldItem == newItem
        }
    }
}
