/*
 * Holds one product detail image whose root view is itself the image target. Each setImage call
 * queues a new Coil request that loads the given string into that root.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import kx.items.databinding.ItemProductDetailImageBinding
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

class ProductDetailImageViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
		BindingViewHolder<ItemProductDetailImageBinding>(
				ItemProductDetailImageBinding.inflate(
						layoutInflater,
						parent,
						false
				)
		) {

	fun setImage(image: String) {
		val root = binding.root
		val loader = Coil.imageLoader(root.context)
		// Binding root is passed directly as the target, so the layout's root is the image view
		// itself.
		val builder = ImageRequest.Builder(root.context).data(image).target(root)
		builder.enableScaleSize()
		loader.enqueue(builder.build())
	}
}
