/*
 * Pairs a view type with the mini product-grid skeleton inflater and accepts Any data.
 */
package kx.items

import kx.items.databinding.ItemProductGridMiniSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class ProductGridMiniPlaceholder(type: Int) :
		BindingViewHolderDelegate<ItemProductGridMiniSkeletonBinding, Any>(type, ItemProductGridMiniSkeletonBinding::inflate)
