/*
 * A title row whose single view gets its text once, when the holder is built.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemProductDetailTitleBinding
import kx.ui.BindingViewHolder

/**
 * The fixed title row above a product's detail images.
 */
class ProductDetailTitleViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemProductDetailTitleBinding>(
        ItemProductDetailTitleBinding.inflate(layoutInflater, parent, false)
    ) {
    init {
        // `binding.root` is itself the text view. Nothing else in this holder writes to it, so
        // recycling the holder keeps the label.
        binding.root.text = "详情"
    }
}
