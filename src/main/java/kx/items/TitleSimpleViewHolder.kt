/*
 * View holder for a plain title row whose root view holds the text. The title comes from either a
 * string or a resource id.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemListTitleSimpleBinding
import kx.ui.BindingViewHolder

class TitleSimpleViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemListTitleSimpleBinding>(
        ItemListTitleSimpleBinding.inflate(layoutInflater, parent, false)
    ) {
    fun setTitle(title: String) {
        binding.root.text = title
    }

    /**
     * The Int is a string resource id, not a number to display.
     */
    fun setTitle(title: Int) {
        binding.root.setText(title)
    }
}
