/*
 * Supplies the product grid skeleton layout for the given view type, with no data bound.
 */
package kx.items

import kx.items.databinding.ItemProductGridSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class ProductGridPlaceholder(viewType: Int) : BindingViewHolderDelegate<ItemProductGridSkeletonBinding, Any?>(viewType, ItemProductGridSkeletonBinding::inflate)
