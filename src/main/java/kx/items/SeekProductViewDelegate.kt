/*
 * Binds one SeekProduct to the views of a product list item and works the same across three item
 * layouts. The class receives the views it fills as constructor arguments, and the companion picks
 * those views out of each layout's binding. setData then copies the product into them. It wires a
 * deep-link navigation on click, queues Coil requests for the product image and avatar, and shows
 * or hides the optional views. Nullable constructor views are ones a layout may lack, and setData
 * skips them.
 */
package kx.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import coil.imageLoader
import coil.request.ImageRequest

import kx.common.R
import kx.common.setOnClickListener
import kx.items.databinding.ItemSeekManageBinding
import kx.items.databinding.ItemSeekProductGridBinding
import kx.items.databinding.ItemSeekProductLinearBinding
import kx.model.SeekProduct
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class SeekProductViewDelegate<VB : ViewBinding>(
    val binding: VB,
    val image: ImageView,
    val name: TextView,
    val quantity: TextView,
    val specifications: TextView,
    val address: TextView?,
    val price: TextView,
    val avatar: ImageView?,
    val username: TextView?,
    val unshelveFlag: View?
) {

    /**
     * Fills every supplied view from data; views passed as null are left alone, so the same method
     * serves all layouts.
     */
    fun setData(data: SeekProduct) {
        binding.setOnClickListener {
            it.findNavController()
                .navigateDeepLink("app://kx.product.seek/${data.id}")
        }
        // Only the first image is loaded; with an empty image list the request gets null data.
        val images = data.images.firstOrNull()
        image.context.imageLoader.enqueue(
            ImageRequest.Builder(image.context)
                .data(images)
                .target(image)
                .apply {
                    enableScaleSize()
                }
                .build()
        )
        // The flag shows only when status equals 1; every other status hides it.
        unshelveFlag?.visibility = if (data.status == 1) View.VISIBLE else View.GONE
        name.text = data.name
        quantity.text = data.quantity.toString()
        specifications.text = data.specifications
        // Both a null and an empty string hide the specifications view.
        specifications.visibility = if (data.specifications.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Area names are joined with " | ", so areas named A and B read "A | B", and an empty list
        // gives an empty text.
        address?.text = data.areas.joinToString(" | ") { it.name }
        avatar?.let {
            it.context.imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(data.avatar)
                    .target(it)
                    .apply {
                        enableScaleSize()
                    }
                    .build()
            )
        }
        username?.text = data.username
        // Inside run, `price` is the product's price; without one, show the "negotiable" text.
        price.text = data.run {
            price?.string(true, 0.75f) ?: binding.root.context.getString(R.string.price_negotiable)
        }
    }

    /**
     * The invoke overloads let callers write SeekProductViewDelegate(binding), with the binding
     * type choosing which views fill each slot.
     */
    companion object {

        operator fun invoke(binding: ItemSeekProductLinearBinding): SeekProductViewDelegate<ItemSeekProductLinearBinding> {
            return SeekProductViewDelegate(
                binding,
                binding.image,
                binding.name,
                binding.quantityValue,
                binding.specificationsValue,
                binding.addressValue,
                binding.price,
                binding.avatar,
                binding.username,
                binding.unshelveFlag
            )
        }

        /**
         * The grid layout has no avatar or username views, and its specifications view is named
         * specifications rather than specificationsValue.
         */
        operator fun invoke(binding: ItemSeekProductGridBinding): SeekProductViewDelegate<ItemSeekProductGridBinding> {
            return SeekProductViewDelegate(
                binding,
                binding.image,
                binding.name,
                binding.quantityValue,
                binding.specifications,
                binding.addressValue,
                binding.price,
                null,
                null,
                binding.unshelveFlag
            )
        }

        /**
         * The manage layout puts its inventory value in the quantity slot and has no avatar,
         * username or unshelve flag.
         */
        operator fun invoke(binding: ItemSeekManageBinding): SeekProductViewDelegate<ItemSeekManageBinding> {
            return SeekProductViewDelegate(
                binding,
                binding.image,
                binding.name,
                binding.inventoryValue,
                binding.specificationsValue,
                binding.addressValue,
                binding.price,
                null,
                null,
                null
            )
        }
    }
}
