/*
 * Registers a view type that is inflated from ItemSearchInputEmptyBinding and binds no data
 * (Unit).
 */
package kx.feature.chat.search

import kx.feature.chat.databinding.ItemSearchInputEmptyBinding
import kx.ui.BindingViewHolderDelegate

class ItemInputEmptyViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchInputEmptyBinding, Unit>(type, ItemSearchInputEmptyBinding::inflate)
