/*
 * Adapter delegate for title rows bound to a String. Each string is written directly into the root
 * view's text.
 */
package kx.items

import kx.items.databinding.ItemListTitleSimpleBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class TitleSimpleViewHolderDelegate(type: Int) : BindingViewHolderDelegate<ItemListTitleSimpleBinding, String>(
    type,
    ItemListTitleSimpleBinding::inflate
) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemListTitleSimpleBinding>, data: String) {
        holder.binding.root.text = data
    }
}
