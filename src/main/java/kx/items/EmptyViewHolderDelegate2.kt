/*
 * Adapter delegate for the same layout as EmptyViewHolderDelegate, but it binds a full
 * EmptyPlaceHolder, so icon, subtitle and action are applied through setEmptyPlaceHolder.
 */
package kx.items

import kx.items.databinding.ItemEmptySimpleBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class EmptyViewHolderDelegate2(type: Int) :
    BindingViewHolderDelegate<ItemEmptySimpleBinding, EmptyPlaceHolder>(
        type,
        ItemEmptySimpleBinding::inflate
    ) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemEmptySimpleBinding>,
        data: EmptyPlaceHolder
    ) {
        holder.binding.root.setEmptyPlaceHolder(data)
    }
}
