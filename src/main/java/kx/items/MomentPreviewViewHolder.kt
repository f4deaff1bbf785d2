/*
 * Row holder for a moment preview that inflates the preview layout unattached. It forwards the
 * moment and its expanded flag to one ItemMomentView, which is built once per holder.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemMomentPreviewBinding
import kx.model.Moment
import kx.ui.BindingViewHolder

class MomentPreviewViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemMomentPreviewBinding>(ItemMomentPreviewBinding.inflate(layoutInflater, parent, false)) {

    private val view = ItemMomentView(binding)

    fun setData(data: Moment, expand: Boolean) {
        view.setData(data, expand)
    }
}
