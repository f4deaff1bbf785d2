/*
 * Fills a grid cell with a FootPrint entry. Clicking the cell opens a deep link chosen by the
 * entry's subtype, and the first image is loaded asynchronously through Coil. The cell also shows
 * a flag for entries that are off the shelf, the name, and a price formatted to suit the subtype.
 */
package kx.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import kx.common.R
import kx.common.SmallRmbPriceRangeFormat2
import kx.common.getString
import kx.common.setOnClickListener
import kx.items.databinding.ItemFootPrintGridBinding
import kx.model.FootPrint
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class FootPrintGridViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
) : BindingViewHolder<ItemFootPrintGridBinding>(ItemFootPrintGridBinding.inflate(layoutInflater, parent, false)) {

    fun setData(data: FootPrint) {

        // The listener is replaced on every setData so it captures the current item, and a
        // recycled holder never navigates to the item it showed before.
        binding.setOnClickListener {
            // The when covers all three subtypes. Invest and Seek build the link from productId
            // while Product uses barcode, and all three append the same source query.
            when (data) {
                is FootPrint.Invest -> {
                    it.findNavController().navigateDeepLink("app://kx.product.invest/${data.productId}?source=足迹")
                }
                is FootPrint.Product -> {
                    it.findNavController().navigateDeepLink("app://kx.product/${data.barcode}?source=足迹")
                }
                is FootPrint.Seek -> {
                    it.findNavController().navigateDeepLink("app://kx.product.seek/${data.productId}?source=足迹")
                }
            }
        }

        binding.image.run {
            // An empty images list passes null as the request data.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(data.images.firstOrNull())
                    .target(this)
                    .apply { enableScaleSize() }
                    .build()
            )
        }
        // The flag is visible only when shelve is false, that is, when the item is off the shelf.
        binding.unshelveFlag.visibility = if (data.shelve) View.GONE else View.VISIBLE
        binding.name.text = data.name
        // Invest and Seek may have no price and then show the negotiable text; Product always has
        // a price, so it has no fallback.
        binding.price.text = when (data) {
            is FootPrint.Invest -> data.price?.let { SmallRmbPriceRangeFormat2.format(it) }
                ?: binding.getString(R.string.price_negotiable)
            is FootPrint.Product -> data.price.string(true, 0.75f)
            is FootPrint.Seek -> data.price?.string(true, 0.75f)
                ?: binding.getString(R.string.price_negotiable)
        }
    }
}
