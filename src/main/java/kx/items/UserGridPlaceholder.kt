/*
 * Registers the user grid skeleton layout under a view type, with no binding of its own.
 */
package kx.items

import kx.items.databinding.ItemUserGridSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class UserGridPlaceholder(type: Int) : BindingViewHolderDelegate<ItemUserGridSkeletonBinding, Any>(
    type,
    ItemUserGridSkeletonBinding::inflate
)
