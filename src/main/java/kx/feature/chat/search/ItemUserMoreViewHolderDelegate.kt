/*
 * Registers an internal view type inflated from ItemSearchUserMoreBinding, with String row data
 * and no binding logic of its own.
 */
package kx.feature.chat.search

import kx.feature.chat.databinding.ItemSearchUserMoreBinding
import kx.ui.BindingViewHolderDelegate

internal class ItemUserMoreViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchUserMoreBinding, String>(type, ItemSearchUserMoreBinding::inflate)
