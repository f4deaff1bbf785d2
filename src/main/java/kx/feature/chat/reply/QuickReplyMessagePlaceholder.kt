/*
 * Skeleton row delegate that inflates ItemProductSimpleSkeletonBinding for the view type it is
 * given and adds no binding of its own.
 */
package kx.feature.chat.reply

import kx.items.databinding.ItemProductSimpleSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class QuickReplyMessagePlaceholder(
        type: Int,
) : BindingViewHolderDelegate<ItemProductSimpleSkeletonBinding, Any>(type, ItemProductSimpleSkeletonBinding::inflate)
