/*
 * Adapter delegate that inflates the simple empty-state layout and binds a plain String as the
 * EmptyView's title; icon, subtitle and action are not set here.
 */
package kx.items

import kx.items.databinding.ItemEmptySimpleBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class EmptyViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemEmptySimpleBinding, String>(
        type,
        ItemEmptySimpleBinding::inflate
    ) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemEmptySimpleBinding>,
        data: String
    ) {
        holder.binding.root.setTitle(data)
    }
}
