/*
 * Turns stored chat messages into typed list items for a paged system-message screen. The
 * companion's invoke picks a Message subtype from the runtime type of the message's attachment.
 * transformer applies it across a PagingData stream after dropping messages whose isInComing() is
 * false. Each Message item is keyed by its message's uuid, while the single Empty object keys on
 * itself.
 */
package kx.feature.chat.system

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import kx.common.PagingItem
import kx.data.chat.attachment.Attachment
import kx.data.chat.local.ChatMessage
import kx.model.MessageType

sealed interface MessageUiItemModel : PagingItem {

    sealed interface Message : MessageUiItemModel {
        val message: ChatMessage
        /**
         * Keying on uuid lets paging treat two wrappers of the same message as one row when it
         * compares item keys.
         */
        override val primaryKey: Any get() = message.uuid
    }

    data object Empty : MessageUiItemModel {
        override val primaryKey: Any = this
    }

    data class Normal(
        override val message: ChatMessage
    ) : Message

    data class Follow(
        override val message: ChatMessage,
        val follow: Attachment.Follow,
    ) : Message

    data class Interaction(
        override val message: ChatMessage,
        val follow: Attachment.Interaction,
    ) : Message

    data class OrderState(
        override val message: ChatMessage,
        val state: Attachment.OrderState,
    ) : Message {
        /** 能否跳转订单详情  */
        val canNavigateToDetail: Boolean = !state.orderNo.isNullOrEmpty()
        val isReverseOrder get() = state.type == MessageType.ReverseOrderState
        val isSecurityDepositOrder get() = state.type == MessageType.SecurityDepositOrder
    }

    data class UserProductOnShelves(
        override val message: ChatMessage,
        val content: Attachment.UserProductOnShelves,
    ) : Message

    data class ProductOnShelves(
        override val message: ChatMessage,
        val content: Attachment.ProductOnShelves,
    ) : Message

    data class ProductChange(
        override val message: ChatMessage,
        val content: Attachment.ProductChange,
    ) : Message

    data class UserGuide(
        override val message: ChatMessage,
        val content: Attachment.UserGuide,
    ) : Message

    data class AccountChange(
        override val message: ChatMessage,
        val content: Attachment.AccountChange,
    ) : Message

    data class TextNotice(
        override val message: ChatMessage,
        val content: Attachment.SystemNotice,
    ) : Message

    data class ImageNotice(
        override val message: ChatMessage,
        val content: Attachment.SystemNotice,
    ) : Message

    companion object {
        /**
         * Lets callers write MessageUiItemModel(message) like a constructor; a null attachment or
         * any type not listed falls through to Normal.
         */
        operator fun invoke(item: ChatMessage): MessageUiItemModel {
            return when (val attachment = item.attachment) {
                is Attachment.Follow -> Follow(item, attachment)
                is Attachment.Interaction -> Interaction(item, attachment)
                is Attachment.OrderState -> OrderState(item, attachment)
                is Attachment.UserProductOnShelves -> UserProductOnShelves(item, attachment)
                is Attachment.ProductOnShelves -> ProductOnShelves(item, attachment)
                is Attachment.ProductChange -> ProductChange(item, attachment)
                is Attachment.UserGuide -> UserGuide(item, attachment)
                is Attachment.AccountChange -> AccountChange(item, attachment)
                is Attachment.SystemNotice -> {
                    // The same SystemNotice attachment becomes ImageNotice when an image is set
                    // and TextNotice when image is null, so the layout can be chosen from the item
                    // type alone.
                    if (attachment.image != null) {
                        ImageNotice(item, attachment)
                    } else {
                        TextNotice(item, attachment)
                    }
                }

                else -> Normal(item)
            }
        }

        fun transformer(data: PagingData<ChatMessage>): PagingData<MessageUiItemModel> {
            // Filtering comes before mapping, so dropped messages never reach invoke. The
            // separator lambda returns null wherever a neighbour exists, so only a stream with no
            // items at all, where both neighbours are null, gets Empty.
            return data.filter { it.isInComing() }
                .map { MessageUiItemModel(it) }
                .insertSeparators { before, after ->
                    when {
                        // 列表为空时插入 Empty 占位
                        before == null && after == null -> Empty
                        else -> null
                    }
                }
        }
    }
}
