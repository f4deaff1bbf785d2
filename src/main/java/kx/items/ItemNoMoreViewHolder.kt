/*
 * Holds the end-of-list message row. Its text takes either a raw string or a string resource id.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kx.items.databinding.ItemNoMoreBinding
import kx.ui.BindingViewHolder

class ItemNoMoreViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemNoMoreBinding>(ItemNoMoreBinding.inflate(layoutInflater, parent, false)) {

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setText(text: Int) {
        binding.text.setText(text)
    }

    /**
     * isGone = !show and isVisible = show both give VISIBLE for true and GONE for false, so the
     * two dividers toggle together.
     */
    fun showDivider(show: Boolean) {
        binding.left.isGone = !show
        binding.right.isVisible = show
    }
}
