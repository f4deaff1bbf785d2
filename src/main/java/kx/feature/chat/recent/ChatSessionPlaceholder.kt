/*
 * Inflates the chat-session skeleton layout for its view type, accepts any item and binds nothing
 * beyond the base delegate.
 */
package kx.feature.chat.recent

import kx.feature.chat.databinding.ItemChatSessionSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class ChatSessionPlaceholder(type: Int) : BindingViewHolderDelegate<ItemChatSessionSkeletonBinding, Any>(
    type,
    ItemChatSessionSkeletonBinding::inflate,
)
