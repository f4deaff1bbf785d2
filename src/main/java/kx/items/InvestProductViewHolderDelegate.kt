/*
 * Plugs investment product cards into BindingViewHolderDelegate. Each subclass supplies a view
 * type and an inflate function, and toView maps its binding to an InvestProductViewDelegate. Each
 * holder builds that delegate once. Each bind runs the base bind first and then the delegate's
 * setData.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kx.items.databinding.ItemInvestProductGridBinding
import kx.items.databinding.ItemInvestProductLinearBinding
import kx.model.InvestProduct
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

sealed class InvestProductViewHolderDelegate<VB : ViewBinding>(
    type: Int,
    creator: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BindingViewHolderDelegate<VB, InvestProduct>(type, creator) {
    abstract fun VB.toView(): InvestProductViewDelegate<VB>

    override fun createViewHolder(binding: VB): BindingViewHolder<VB> = InvestProductViewHolder(binding)

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: InvestProduct) {
        // The cast holds because createViewHolder here returns an InvestProductViewHolder.
        super.onBindViewHolder(holder, data)
        (holder as InvestProductViewHolder).setData(data)
    }

    /**
     * It is an inner class so it can call the enclosing delegate's toView extension, which also
     * reads that delegate's source.
     */
    private inner class InvestProductViewHolder(binding: VB) : BindingViewHolder<VB>(binding) {
        val view = binding.toView()
        fun setData(product: InvestProduct) {
            view.setData(product)
        }
    }

    class Linear(type: Int, private val source: String) :
        InvestProductViewHolderDelegate<ItemInvestProductLinearBinding>(
            type, ItemInvestProductLinearBinding::inflate
        ) {
        /**
         * Resolves to the companion invoke for linear bindings, which passes every optional view.
         */
        override fun ItemInvestProductLinearBinding.toView() =
            InvestProductViewDelegate(this, source)
    }

    class Grid(type: Int, private val source: String) :
        InvestProductViewHolderDelegate<ItemInvestProductGridBinding>(
            type,
            ItemInvestProductGridBinding::inflate
        ) {
        override fun ItemInvestProductGridBinding.toView() =
            InvestProductViewDelegate(this, source)
    }
}
