/*
 * Pairs a view type with the order skeleton inflater and accepts Any data.
 */
package kx.items

import kx.items.databinding.ItemOrderSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class OrderPlaceholder(type: Int) : BindingViewHolderDelegate<ItemOrderSkeletonBinding, Any>(
		type,
		ItemOrderSkeletonBinding::inflate
)
