/*
 * Registers the user list skeleton layout under a view type, with no binding of its own.
 */
package kx.items

import kx.items.databinding.ItemUserLinearSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class UserLinearPlaceholder(type: Int) : BindingViewHolderDelegate<ItemUserLinearSkeletonBinding, Any>(
    type,
    ItemUserLinearSkeletonBinding::inflate
)
