/*
 * Holds one merchant row, inflated without attaching to its parent, and fills it through the
 * shared binding extension.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup

import kx.items.databinding.ItemMerchantBinding
import kx.model.Merchant
import kx.ui.BindingViewHolder

class MerchantViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    private val source: String
) : BindingViewHolder<ItemMerchantBinding>(
    ItemMerchantBinding.inflate(layoutInflater, parent, false)
) {

    var onFavoriteClickListener: (position: Int, data: Merchant) -> Unit = { _, _ -> }

    fun setData(data: Merchant) {
        // The position is read when the click happens, not at bind time, so it follows later moves
        // in the list.
        binding.setData(data, source) { onFavoriteClickListener(absoluteAdapterPosition, data) }
    }
}
