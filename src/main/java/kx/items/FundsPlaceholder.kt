/*
 * A skeleton placeholder that inflates the funds skeleton layout for any item and adds no binding
 * of its own.
 */
package kx.items

import kx.items.databinding.ItemFundsSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class FundsPlaceholder(
    type: Int
) : BindingViewHolderDelegate<ItemFundsSkeletonBinding, Any>(type, ItemFundsSkeletonBinding::inflate)
