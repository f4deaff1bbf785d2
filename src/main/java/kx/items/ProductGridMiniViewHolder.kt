/*
 * Binds a Product into a mini grid cell. A click navigates through a deep link built from the
 * product's barcode and this holder's source. The first image is queued for loading, and the name
 * and price are shown.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import kx.items.databinding.ItemProductGridMiniBinding
import kx.model.Product
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class ProductGridMiniViewHolder(
		layoutInflater: LayoutInflater,
		parent: ViewGroup,
		private val source: String) : BindingViewHolder<ItemProductGridMiniBinding>(ItemProductGridMiniBinding.inflate(layoutInflater, parent, false)) {

	fun setData(product: Product) {
		with(binding) {
			root.setOnClickListener {
				it.findNavController()
						.navigateDeepLink("app://kx.product/${product.barcode}?source=${source}")
			}
			name.text = product.name
			val loader = Coil.imageLoader(image.context)
			// A product with no images passes null as the request data.
			val builder = ImageRequest.Builder(image.context).data(product.images.firstOrNull()).target(image)
			builder.enableScaleSize()
			loader.enqueue(builder.build())
			price.text = product.price.string(true, 0.75f)
		}
	}
}
