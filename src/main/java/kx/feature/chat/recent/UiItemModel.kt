/*
 * Wraps each paged Conversation as a list row and adds one end marker, with primaryKey giving each
 * row a stable identity.
 */
package kx.feature.chat.recent

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.Conversation

sealed interface UiItemModel : PagingItem {

    data object NoMore : UiItemModel {
        /**
         * NoMore has only one instance, so using itself as the key stays stable.
         */
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val value: Conversation) : UiItemModel {
        override val primaryKey: Any
            get() = value.id
    }

    companion object {
        operator fun invoke(item: Conversation): UiItemModel = Normal(item)

        fun transformer(data: PagingData<Conversation>) = data
            .map { UiItemModel(it) }
            // Appends NoMore after the last loaded item
            .insertSeparators { before, after ->
                when {
                    // Only the slot with a null after holds the end, so rows A, B become A, B,
                    // NoMore.
                    before == null || after != null -> null
                    else                            -> NoMore
                }
            }
    }

}
