/*
 * Shows a list of moment products in a RecyclerView: each row is inflated from
 * ItemMomentProductBinding and filled through the binding's bindData extension. A click on a row
 * passes that row's product to MomentActions.navigateToProduct.
 */
package kx.feature.moment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.common.setOnClickListener
import kx.items.bindData
import kx.items.databinding.ItemMomentProductBinding
import kx.model.MomentProduct
import kx.ui.BindingViewHolder

class ContentProductAdapter(
    private val layoutInflater: LayoutInflater,
    private val momentActions: MomentActions
) : RecyclerView.Adapter<ContentProductAdapter.ViewHolder>() {
    class ViewHolder(binding: ItemMomentProductBinding) : BindingViewHolder<ItemMomentProductBinding>(binding) {
        fun setData(product: MomentProduct) {
            binding.bindData(product, false)
        }
    }

    var products: List<MomentProduct> = emptyList()
        set(value) {
            field = value
            // No diff is computed, so every assignment rebinds all visible rows, even if the new
            // list equals the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMomentProductBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = products[position]
        holder.setData(item)
        // The listener captures the item from this bind, so when a recycled holder is rebound, its
        // clicks go to the product now shown rather than the earlier one.
        holder.binding.setOnClickListener {
            momentActions.navigateToProduct(item)
        }
    }

    override fun getItemCount(): Int = products.size
}
