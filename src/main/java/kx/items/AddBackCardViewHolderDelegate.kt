/*
 * Delegate for the add-bank-card row, which ignores its bound data and runs the supplied callback
 * when tapped.
 */
package kx.items

import kx.common.setOnClickListener
import kx.items.databinding.ItemBankCardAddBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class AddBackCardViewHolderDelegate(type: Int, private val onItemClickListener: () -> Unit) :
    BindingViewHolderDelegate<ItemBankCardAddBinding, Any>(type, ItemBankCardAddBinding::inflate) {


    override fun onBindViewHolder(holder: BindingViewHolder<ItemBankCardAddBinding>, data: Any) {
        // The listener is attached again on every bind, and no item data is passed to the
        // callback.
        holder.binding.setOnClickListener {
            onItemClickListener()
        }
    }
}
