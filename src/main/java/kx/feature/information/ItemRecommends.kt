/*
 * Fills the two recommendation slots of a content item from the first two entries of the bound
 * list.
 */
package kx.feature.information

import kx.feature.information.databinding.ItemContentRecommendsBinding
import kx.model.InformationSimple
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemRecommends(viewType: Int) :
    BindingViewHolderDelegate<ItemContentRecommendsBinding, List<InformationSimple>>(
        viewType,
        ItemContentRecommendsBinding::inflate
    ) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemContentRecommendsBinding>,
        data: List<InformationSimple>
    ) {
        // getOrNull passes null to a slot when the list has too few entries, and entries past the
        // second are not shown.
        holder.binding.recommend1.set(data.getOrNull(0))
        holder.binding.recommend2.set(data.getOrNull(1))
    }

}
