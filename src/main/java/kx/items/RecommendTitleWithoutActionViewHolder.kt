package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemRecommendTitleWithoutActionBinding
import kx.ui.BindingViewHolder

/**
 * The fixed title row above a recommended list, with no "more" action.
 */
class RecommendTitleWithoutActionViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemRecommendTitleWithoutActionBinding>(
        ItemRecommendTitleWithoutActionBinding.inflate(layoutInflater, parent, false)
    ) {
    init {
        binding.root.text = "为你推荐"
    }
}
