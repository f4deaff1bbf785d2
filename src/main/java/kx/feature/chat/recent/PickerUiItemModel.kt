/*
 * Defines the picker list's row types: a wrapped conversation, an empty-state marker and an
 * end-of-list marker. Conversation paging data is mapped into these rows, and separators add the
 * markers.
 */
package kx.feature.chat.recent

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Conversation

/**
 * Each row exposes a primaryKey. The two markers use themselves and Normal uses the conversation
 * id, so keys differ across row kinds.
 */
sealed interface PickerUiItemModel : PagingItem {
    data object Empty : PickerUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore : PickerUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val value: Conversation) : PickerUiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    companion object {
        operator fun invoke(item: Conversation): PickerUiItemModel = Normal(item)

        /**
         * With no items, both neighbours are null, so only Empty is emitted. After the last item,
         * after is null, so NoMore is appended. Between items, and before the first one, null adds
         * nothing.
         */
        fun transformer(data: PagingData<Conversation>): PagingData<PickerUiItemModel> {
            return data
                .map { invoke(it) }
                .insertSeparators { before: PickerUiItemModel?, after: PickerUiItemModel? ->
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
}
