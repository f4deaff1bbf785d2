/*
 * RecyclerView adapter that lists MomentProduct rows, each bound through bindData, and redraws the
 * whole list whenever products is replaced. Without onProductClick, each row opens the product's
 * deep link itself. With it, the row root forwards clicks to the callback instead.
 */
package kx.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.items.databinding.ItemMomentProductBinding
import kx.model.MomentProduct
import kx.ui.BindingViewHolder

class MomentProductAdapter(
    private val layoutInflater: LayoutInflater,
    private val onProductClick: ((View, MomentProduct) -> Unit)? = null
) :
    RecyclerView.Adapter<MomentProductAdapter.ViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so every assignment rebinds all rows, even when the
     * new list is equal.
     */
    var products: List<MomentProduct> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMomentProductBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(products[position])
    }

    override fun getItemCount() = products.size

    inner class ViewHolder(binding: ItemMomentProductBinding) :
        BindingViewHolder<ItemMomentProductBinding>(binding) {
        fun setData(product: MomentProduct) {
            // Deep-link navigation is enabled only when no callback was given, so this method
            // never installs both click behaviours.
            binding.bindData(product, navigationDetail = onProductClick == null)
            if (onProductClick != null) {
                binding.root.setOnClickListener {
                    onProductClick.invoke(it, product)
                }
            }
        }
    }
}
