/*
 * Registers a view type inflated from ItemSearchChatHistoryMoreBinding, with String row data and
 * no binding logic of its own.
 */
package kx.feature.chat.search

import kx.feature.chat.databinding.ItemSearchChatHistoryMoreBinding
import kx.ui.BindingViewHolderDelegate

class ItemMessageMoreViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchChatHistoryMoreBinding, String>(type, ItemSearchChatHistoryMoreBinding::inflate)
