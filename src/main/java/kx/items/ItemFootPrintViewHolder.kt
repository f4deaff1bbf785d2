/*
 * Shows a footprint time label in a holder whose inflated root view holds the text itself.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemFootPrintTimeBinding
import kx.ui.BindingViewHolder

class ItemFootPrintViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemFootPrintTimeBinding>(
        ItemFootPrintTimeBinding.inflate(layoutInflater, parent, false)
    ) {
    fun setTime(time: String) {
        binding.root.text = time
    }
}
