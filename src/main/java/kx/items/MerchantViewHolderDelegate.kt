/*
 * Binds merchant rows for a delegate-based adapter with the same binding extension as the
 * standalone holder, forwarding favorite clicks with the holder's position.
 */
package kx.items

import kx.items.databinding.ItemMerchantBinding
import kx.model.Merchant
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class MerchantViewHolderDelegate(type: Int, private val source: String) :
    BindingViewHolderDelegate<ItemMerchantBinding, Merchant>(type, ItemMerchantBinding::inflate) {

    /**
     * Assign this before clicks can happen; the default ignores them.
     */
    var onFavoriteClickListener: (position: Int, data: Merchant) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemMerchantBinding>, data: Merchant) {
        holder.binding.setData(data, source) {
            onFavoriteClickListener(holder.absoluteAdapterPosition, data)
        }
    }
}
