/*
 * Defines the quick-reply list items and turns paged messages into them, giving each message the
 * edit-mode flag and adding marker items at the list edges.
 */
package kx.feature.chat.reply

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.QuickReplyMessage

sealed interface UiItemModel : PagingItem {
    data class Normal(val value: QuickReplyMessage, val editMode: Boolean) : UiItemModel {
        override val primaryKey: Any get() = value.id
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any get() = this
    }

    data object Empty : UiItemModel {
        override val primaryKey: Any get() = this
    }

    companion object {
        operator fun invoke(item: QuickReplyMessage, editMode: Boolean): UiItemModel = Normal(item, editMode)
        fun transformer(data: PagingData<QuickReplyMessage>, editMode: Boolean): PagingData<UiItemModel> = data.map {
            UiItemModel(it, editMode)
        }.insertSeparators { before, after ->
            if (before == null && after == null) {
                Empty
            } else if (after == null) {
                NoMore
            } else {
                null
            }
        }
    }
}
