/*
 * Holds one larger grid product item and passes its binding, the image-size flag and the source to
 * a ProductViewDelegate. setData hands each product to that delegate.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.items.databinding.ItemProductGridLargerBinding
import kx.model.Product
import kx.ui.BindingViewHolder

class ProductGridViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    bigImage: Boolean,
    source: String
) : BindingViewHolder<ItemProductGridLargerBinding>(ItemProductGridLargerBinding.inflate(layoutInflater, parent, false)) {

    /**
     * Built once per holder, so every later bind reuses the same delegate and binding.
     */
    val view: ProductViewDelegate<ItemProductGridLargerBinding> = ProductViewDelegate.invoke(binding, bigImage, source)

    fun setData(product: Product) {
        this.view.setData(product)
    }
}
