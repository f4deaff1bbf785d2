package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemEmptySimpleBinding
import kx.ui.BindingViewHolder

class EmptySimpleViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
) :
    BindingViewHolder<ItemEmptySimpleBinding>(ItemEmptySimpleBinding.inflate(layoutInflater, parent, false)) {

    fun setData(data: EmptyPlaceHolder) {
        // The root of this layout is an EmptyView, so the shared setEmptyPlaceHolder extension
        // fills every field.
        binding.root.setEmptyPlaceHolder(data)
    }
}
