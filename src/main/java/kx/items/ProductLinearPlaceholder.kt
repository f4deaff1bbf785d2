/*
 * Supplies the product linear skeleton layout for the given view type, with no data bound.
 */
package kx.items

import kx.items.databinding.ItemProductLinearSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class ProductLinearPlaceholder(viewType: Int) : BindingViewHolderDelegate<ItemProductLinearSkeletonBinding, Any?>(viewType, ItemProductLinearSkeletonBinding::inflate)
