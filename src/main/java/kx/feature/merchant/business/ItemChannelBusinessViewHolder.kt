/*
 * Inflates ItemBusinessChipBinding without attaching it to the parent, so the caller handles
 * attachment. setData writes the item's text and checked state onto the root view.
 */
package kx.feature.merchant.business

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.feature.merchant.databinding.ItemBusinessChipBinding
import kx.ui.BindingViewHolder

class ItemChannelBusinessViewHolder(
  layoutInflater: LayoutInflater,
  parent: ViewGroup
) : BindingViewHolder<ItemBusinessChipBinding>(
  ItemBusinessChipBinding.inflate(
    layoutInflater, parent, false
  )
) {

  fun setData(text: String, isSelected: Boolean) {
    binding.root.text = text
    binding.root.isChecked = isSelected
  }
}
