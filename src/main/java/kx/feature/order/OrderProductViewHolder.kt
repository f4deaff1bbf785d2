package kx.feature.order

import androidx.navigation.findNavController
import coil.load
import kx.common.string
import kx.feature.order.databinding.ContentOrderProductBinding
import kx.model.OrderItem
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

/**
 * Fills a product row with its first image, name, specification and price, and opens the product
 * by a barcode deep link when tapped.
 */
fun ContentOrderProductBinding.setProduct(
    item: OrderItem
) {
    // Only the first image is loaded; an empty `imgStamp` list passes null.
    productMainImage.load(item.imgStamp.firstOrNull()) {
        enableScaleSize()
    }
    productName.text = item.productName
    specificationsValue.text = item.productSpecific
    productPrice.text = item.price.string(true)
    root.setOnClickListener {
        // The NavController is looked up from the tapped view, so the row must sit inside a
        // navigation host.
        it.findNavController().navigateDeepLink("app://kx.product/${item.barcode}")
    }
}
