/*
 * Turns paged Follow records into list rows, optionally adding an Empty row for an empty result or
 * a NoMore row after the last item. Normal rows are keyed by `userId`, and the two marker rows are
 * keyed by themselves, so each row has a stable identity.
 */
package kx.feature.mine.follow

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Follow

internal sealed interface UiItemModel : PagingItem {

    data class Normal(
        var value: Follow,
    ) : UiItemModel {
        override val primaryKey: Any get() = value.userId
    }

    data object Empty : UiItemModel {
        override val primaryKey: Any get() = this
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any get() = this
    }

    companion object {

        /**
         * Lets callers write `UiItemModel(follow)` to get a Normal row.
         */
        operator fun invoke(follow: Follow): UiItemModel = Normal(follow)

        fun transformer(
            data: PagingData<Follow>,
            enableNoMore: Boolean = false,
            enableEmpty: Boolean = false,
        ): PagingData<UiItemModel> {
            var ret: PagingData<UiItemModel> = data.map { UiItemModel(it) }
            ret = if (enableEmpty) {
                // Empty when there are no items at all, NoMore after the last item
                ret.insertSeparators { before, after ->
                    when {
                        // The separator callback sees (null, null) only when the list has no
                        // items, so exactly one Empty row is shown then.
                        before == null && after == null -> Empty
                        // For items [a, b], the pairs (null, a) and (a, b) insert nothing, and (b,
                        // null) inserts NoMore.
                        enableNoMore && before != null && after == null -> NoMore
                        else -> null
                    }
                }
            } else {
                // Without `enableEmpty`, the NoMore footer is added even when the list is empty.
                if (enableNoMore) ret.insertFooterItem(item = NoMore) else ret
            }
            return ret
        }
    }
}
