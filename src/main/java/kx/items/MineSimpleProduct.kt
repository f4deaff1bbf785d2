/*
 * Groups the adapter delegates for simple product rows: three bind OwnProduct, InvestProduct or
 * SeekProduct into one layout through setProduct overloads, and one shows a skeleton layout. Each
 * delegate takes its view type from the caller.
 */
package kx.items

import kx.items.databinding.ItemProductSimpleBinding
import kx.items.databinding.ItemProductSimpleSkeletonBinding
import kx.model.InvestProduct
import kx.model.OwnProduct
import kx.model.SeekProduct
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

sealed class MineSimpleProduct<T> (type: Int) :
    BindingViewHolderDelegate<ItemProductSimpleBinding, T>(type, ItemProductSimpleBinding::inflate) {

    class Normal(type: Int) : MineSimpleProduct<OwnProduct>(type) {
        override fun onBindViewHolder(holder: BindingViewHolder<ItemProductSimpleBinding>, data: OwnProduct) {
            holder.binding.setProduct(data)
        }
    }

    class Invest(type: Int) : MineSimpleProduct<InvestProduct>(type) {
        override fun onBindViewHolder(holder: BindingViewHolder<ItemProductSimpleBinding>, data: InvestProduct) {
            holder.binding.setProduct(data)
        }
    }

    class Seek(type: Int) : MineSimpleProduct<SeekProduct>(type) {
        override fun onBindViewHolder(holder: BindingViewHolder<ItemProductSimpleBinding>, data: SeekProduct) {
            holder.binding.setProduct(data)
        }
    }

    /**
     * This is not a MineSimpleProduct subtype, so a when over the sealed class never covers it; it
     * overrides no binding and accepts any data type.
     */
    class Placeholder(type: Int) : BindingViewHolderDelegate<ItemProductSimpleSkeletonBinding, Any>(
        type,
        ItemProductSimpleSkeletonBinding::inflate
    )
}
