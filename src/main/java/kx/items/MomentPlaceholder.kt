/*
 * Skeleton placeholder delegate that inflates the preview skeleton layout for any data.
 */
package kx.items

import kx.items.databinding.ItemMomentPreviewSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class MomentPlaceholder(type: Int) : BindingViewHolderDelegate<ItemMomentPreviewSkeletonBinding, Any>(type, ItemMomentPreviewSkeletonBinding::inflate)
