/*
 * Skeleton comment row that inflates its layout and relies entirely on the base delegate.
 */
package kx.items

import kx.items.databinding.ItemCommentSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class CommentPlaceholder(type: Int) :
    BindingViewHolderDelegate<ItemCommentSkeletonBinding, Any>(
        type,
        ItemCommentSkeletonBinding::inflate
    )
