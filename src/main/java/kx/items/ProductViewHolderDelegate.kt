/*
 * Supplies adapter delegates that inflate product item layouts and bind a Product, or a product
 * paired with its merchant, into them. Each Simple variant wraps the new binding in a
 * ProductViewDelegate through toView, keeps it in a private ProductViewHolder, and on every bind
 * calls the base bind and then forwards the product to that delegate. GridMini fills its mini
 * layout directly, and WithStore reuses the product delegate before filling the store fields
 * itself. The source string each variant receives is passed on into the delegate or the deep link.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import kx.items.databinding.ItemProductGridBinding
import kx.items.databinding.ItemProductGridLargerBinding
import kx.items.databinding.ItemProductGridMiniBinding
import kx.items.databinding.ItemProductLinear2Binding
import kx.items.databinding.ItemProductLinearBinding
import kx.items.databinding.ItemProductWithStoreBinding
import kx.model.MerchantSimple
import kx.model.Product
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize
import kx.ui.goneWhenEmpty
import kx.ui.navigateDeepLink

/**
 * No class extends this one, and it declares no members of its own, so it serves only as a
 * namespace for the nested delegates.
 */
sealed class ProductViewHolderDelegate {

    /**
     * Keeps the ProductViewDelegate next to its binding, so each rebind of a recycled holder
     * reuses the same delegate instead of building a new one.
     */
    private class ProductViewHolder<VB : ViewBinding>(private val productView: ProductViewDelegate<VB>) :
        BindingViewHolder<VB>(productView.binding) {
        fun setData(product: Product) {
            productView.setData(product)
        }
    }

    sealed class Simple<VB : ViewBinding>(type: Int, bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
        BindingViewHolderDelegate<VB, Product>(type, bindingInflater) {

        /**
         * Each concrete variant builds its ProductViewDelegate here and chooses the constructor
         * options its layout gets; this runs once per created holder.
         */
        abstract fun VB.toView(): ProductViewDelegate<VB>

        override fun createViewHolder(binding: VB): BindingViewHolder<VB> {
            return ProductViewHolder(binding.toView())
        }

        /**
         * The cast relies on holders coming from createViewHolder above, which always wraps the
         * binding in a ProductViewHolder.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: Product) {
            super.onBindViewHolder(holder, data)
            (holder as ProductViewHolder<VB>).setData(data)
        }
    }

    /**
     * bigImage and source are kept only so they can be handed to every new ProductViewDelegate.
     */
    class Grid(type: Int, private val bigImage: Boolean, private val source: String) :
        Simple<ItemProductGridBinding>(type, ItemProductGridBinding::inflate) {
        override fun ItemProductGridBinding.toView(): ProductViewDelegate<ItemProductGridBinding> {
            return ProductViewDelegate(this, bigImage, source)
        }
    }

    class GridLarge(type: Int, private val bigImage: Boolean, private val source: String) :
        Simple<ItemProductGridLargerBinding>(type, ItemProductGridLargerBinding::inflate) {
        override fun ItemProductGridLargerBinding.toView(): ProductViewDelegate<ItemProductGridLargerBinding> {
            return ProductViewDelegate(this, bigImage, source)
        }
    }

    /**
     * Does not use ProductViewDelegate; the name, image and price views are written directly on
     * every bind.
     */
    class GridMini(type: Int, private val source: String) :
        BindingViewHolderDelegate<ItemProductGridMiniBinding, Product>(type, ItemProductGridMiniBinding::inflate) {
        override fun onBindViewHolder(holder: BindingViewHolder<ItemProductGridMiniBinding>, data: Product) {
            holder.binding.apply {
                // The listener is attached only on the first bind of a view. Later binds of a
                // recycled view leave it in place and update the product it reads from the tag.
                root.tag = data
                if (root.hasOnClickListeners().not()) {
                    root.setOnClickListener {
                        val product = it.tag as Product
                        it.findNavController().navigateDeepLink("app://kx.product/${product.barcode}?source=${source}")
                    }
                }
                name.text = data.name
                // firstOrNull passes null as the request data when the product has no images.
                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context).data(data.images.firstOrNull()).target(image)
                        .apply { enableScaleSize() }.build()
                )
                price.text = data.price.string(true, 0.75f)
            }
        }
    }

    /**
     * The product half of each pair goes through the shared delegate, and the merchant half is
     * written to the store views here.
     */
    class WithStore(type: Int, private val source: String) :
        BindingViewHolderDelegate<ItemProductWithStoreBinding, Pair<Product, MerchantSimple>>(
            type, ItemProductWithStoreBinding::inflate
        ) {

        override fun createViewHolder(binding: ItemProductWithStoreBinding): BindingViewHolder<ItemProductWithStoreBinding> {
            // Uses the two-argument ProductViewDelegate constructor, so no bigImage flag applies
            // to this layout.
            return ProductViewHolder(ProductViewDelegate(binding, source))
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemProductWithStoreBinding>,
            data: Pair<Product, MerchantSimple>
        ) {
            val (product, store) = data
            (holder as ProductViewHolder<ItemProductWithStoreBinding>).setData(product)
            holder.binding.apply {
                Coil.imageLoader(storeLogo.context).enqueue(
                    ImageRequest.Builder(storeLogo.context).data(store.logo).target(storeLogo)
                        .apply { enableScaleSize() }.build()
                )
                storeName.text = store.name
                city.text = store.address
                // Called after the address is assigned, so it sees the current text and not the
                // text from the view's previous use.
                city.goneWhenEmpty()
                // Business entries are joined with " | ", so [A, B] shows 主营：A | B, and an empty
                // list leaves only the prefix.
                categories.text = "主营：${store.business.joinToString(" | ")}"
            }
        }
    }

    /**
     * Linear and Linear2 differ only in the layout they inflate; both pass just the source to the
     * delegate.
     */
    class Linear(type: Int, private val source: String) :
        Simple<ItemProductLinearBinding>(type, ItemProductLinearBinding::inflate
        ) {
        override fun ItemProductLinearBinding.toView(): ProductViewDelegate<ItemProductLinearBinding> {
            return ProductViewDelegate(this, source)
        }
    }

    class Linear2(type: Int, private val source: String) :
        Simple<ItemProductLinear2Binding>(type, ItemProductLinear2Binding::inflate
        ) {
        override fun ItemProductLinear2Binding.toView(): ProductViewDelegate<ItemProductLinear2Binding> {
            return ProductViewDelegate(this, source)
        }
    }

}
