/*
 * Registers a view type inflated from ItemSearchChatHistoryTitleBinding that carries no data
 * (Unit) and adds no binding logic.
 */
package kx.feature.chat.search

import kx.feature.chat.databinding.ItemSearchChatHistoryTitleBinding
import kx.ui.BindingViewHolderDelegate

class ItemMessageTitleViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchChatHistoryTitleBinding, Unit>(
        type,
        ItemSearchChatHistoryTitleBinding::inflate
    )
