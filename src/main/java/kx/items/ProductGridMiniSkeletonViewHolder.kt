package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemProductGridMiniSkeletonBinding
import kx.ui.BindingViewHolder

/**
 * The loading placeholder of a mini product grid cell.
 */
class ProductGridMiniSkeletonViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemProductGridMiniSkeletonBinding>(
        ItemProductGridMiniSkeletonBinding.inflate(layoutInflater, parent, false)
    )
