/*
 * Pairs the given view type with the no-more layout inflater, carrying Unit data.
 */
package kx.items

import kx.items.databinding.ItemNoMoreBinding
import kx.ui.BindingViewHolderDelegate

class NoMoreViewHolderDelegate(type: Int) : BindingViewHolderDelegate<ItemNoMoreBinding, Unit>(
		type,
		ItemNoMoreBinding::inflate
)
