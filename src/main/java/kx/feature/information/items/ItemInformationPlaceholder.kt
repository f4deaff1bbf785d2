/*
 * Skeleton placeholder row: a view holder delegate for the given view type that inflates the
 * skeleton layout and accepts items of any type.
 */
package kx.feature.information.items

import kx.feature.information.databinding.ItemInformationSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class ItemInformationPlaceholder(type: Int) :
    BindingViewHolderDelegate<ItemInformationSkeletonBinding, Any>(
        type,
        ItemInformationSkeletonBinding::inflate
    )
