/*
 * Adapts SeekProduct rows to a RecyclerView-style holder framework in three variants: linear, grid
 * and manage. Each variant pairs a view-binding inflater with a toView that builds the matching
 * SeekProductViewDelegate. createViewHolder wraps the binding in a private holder that builds its
 * delegate once. On each bind, the base bind runs first, then the delegate's setData. The linear
 * and manage variants then adjust their specification views, and manage also connects its action
 * buttons to the ManageActions callbacks.
 */
package kx.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import kx.items.databinding.ItemSeekManageBinding
import kx.items.databinding.ItemSeekProductGridBinding
import kx.items.databinding.ItemSeekProductLinearBinding
import kx.model.SeekProduct
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

sealed class SeekProductViewHolderDelegate<VB : ViewBinding>(
    type: Int,
    creator: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : BindingViewHolderDelegate<VB, SeekProduct>(type, creator) {

    override fun createViewHolder(binding: VB): BindingViewHolder<VB> {
        return SeekProductViewHolder(binding)
    }

    /**
     * The cast assumes every holder passed here came from createViewHolder above.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: SeekProduct) {
        super.onBindViewHolder(holder, data)
        (holder as SeekProductViewHolder).setData(data)
    }

    /**
     * The holder is inner so it can call the outer class's VB.toView extension, building the
     * delegate once per holder and reusing it for every later bind.
     */
    private inner class SeekProductViewHolder(binding: VB) : BindingViewHolder<VB>(binding) {
        val view = binding.toView()
        fun setData(product: SeekProduct) {
            view.setData(product)
        }
    }

    /**
     * Each variant returns the delegate whose views match its own binding type.
     */
    abstract fun VB.toView(): SeekProductViewDelegate<VB>

    class Linear(type: Int) : SeekProductViewHolderDelegate<ItemSeekProductLinearBinding>(type, ItemSeekProductLinearBinding::inflate) {
        override fun ItemSeekProductLinearBinding.toView(): SeekProductViewDelegate<ItemSeekProductLinearBinding> {
            return SeekProductViewDelegate.invoke(this)
        }

        // Calling super first means this method sets the specification visibility after setData
        // has run, and it also hides the label, which the delegate does not know about.
        override fun onBindViewHolder(holder: BindingViewHolder<ItemSeekProductLinearBinding>, data: SeekProduct) {
            super.onBindViewHolder(holder, data)
            holder.binding.run {
                val hasSpecifications = data.specifications.isNullOrEmpty().not()
                specificationsLabel.visibility = if (hasSpecifications) View.VISIBLE else View.GONE
                specificationsValue.visibility = if (hasSpecifications) View.VISIBLE else View.GONE
            }
        }
    }

    class Grid(type: Int) : SeekProductViewHolderDelegate<ItemSeekProductGridBinding>(type, ItemSeekProductGridBinding::inflate) {
        override fun ItemSeekProductGridBinding.toView(): SeekProductViewDelegate<ItemSeekProductGridBinding> {
            return SeekProductViewDelegate.invoke(this)
        }
    }

    /**
     * Variant for managing one's own products; the actions object receives edit, shelf-change and
     * more taps.
     */
    class Manage(
        type: Int,
        val actions: ManageActions
    ) : SeekProductViewHolderDelegate<ItemSeekManageBinding>(type, ItemSeekManageBinding::inflate) {

        interface ManageActions {
            fun actionEdit(product: SeekProduct)
            fun actionChangeShelf(product: SeekProduct)
            fun actionShowMore(product: SeekProduct)
        }

        override fun ItemSeekManageBinding.toView(): SeekProductViewDelegate<ItemSeekManageBinding> {
            return SeekProductViewDelegate.invoke(this)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemSeekManageBinding>, data: SeekProduct) {
            super.onBindViewHolder(holder, data)
            holder.binding.run {
                val hasSpecifications = data.specifications.isNullOrEmpty().not()
                specificationsLabel.visibility = if (hasSpecifications) View.VISIBLE else View.GONE
                specificationsValue.visibility = if (hasSpecifications) View.VISIBLE else View.GONE
                // Listeners are reassigned on every bind so each lambda captures the product now
                // shown, since holders are reused for other rows.
                actionEdit.setOnClickListener {
                    actions.actionEdit(data)
                }
                actionOnShelve.setOnClickListener {
                    actions.actionChangeShelf(data)
                }
                actionMore.setOnClickListener {
                    actions.actionShowMore(data)
                }
            }
        }
    }
}
