/*
 * Hosts a nested RecyclerView of recommended products. setRecommends hands the list to a private
 * adapter, which refreshes its rows when the list changes. Each child row loads the first product
 * image and the avatar, then shows name, price, unit and username. Clicks on the more control and
 * on a row go through two listener properties that are read at click time.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kx.common.setOnClickListener
import kx.items.databinding.ItemProductDetailRecommendBinding
import kx.items.databinding.ItemProductRecommendChildBinding
import kx.model.Product
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

class ProductDetailRecommendViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
		BindingViewHolder<ItemProductDetailRecommendBinding>(
				ItemProductDetailRecommendBinding.inflate(
						layoutInflater,
						parent,
						false
				)
		) {

	private val adapter = ChildrenAdapter()

	/**
	 * Both listeners are invoked from inside click lambdas on each click, so assigning them after
	 * construction still takes effect, and the defaults do nothing.
	 */
	var onMoreClickListener: () -> Unit = {}
	var onProductClickListener: (Product) -> Unit = {}

	init {
		with(binding) {
			// With no item animator, notifyDataSetChanged swaps the rows without change
			// animations.
			recommendItems.itemAnimator = null
			recommendItems.adapter = adapter

			more.setOnClickListener { onMoreClickListener() }
		}
	}

	fun setRecommends(recommends: List<Product>) {
		adapter.data = recommends
	}

	private inner class ChildrenAdapter : RecyclerView.Adapter<ChildrenAdapter.Child>() {
		private var layoutInflater: LayoutInflater? = null

		var data: List<Product> = emptyList()
			set(value) {
				// An equal list, compared element by element, skips the refresh. Any difference
				// triggers notifyDataSetChanged for every row.
				if (field == value) return
				field = value
				notifyDataSetChanged()
			}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Child {
			// The inflater is built from the first parent's context and cached, so later rows
			// reuse it.
			val layoutInflater = this.layoutInflater ?: LayoutInflater.from(parent.context).also { this.layoutInflater = it }
			return Child(layoutInflater, parent)
		}

		override fun onBindViewHolder(holder: Child, position: Int) {
			holder.setProduct(data[position])
		}

		override fun getItemCount() = data.size

		inner class Child(layoutInflater: LayoutInflater, parent: ViewGroup) :
				BindingViewHolder<ItemProductRecommendChildBinding>(
						ItemProductRecommendChildBinding.inflate(
								layoutInflater,
								parent,
								false
						)
				) {

			fun setProduct(product: Product) {
				with(binding) {
					// The lambda captures the product bound now, so a recycled row reports the
					// product it currently shows.
					setOnClickListener { onProductClickListener(product) }
					val imageLoader = Coil.imageLoader(image.context)
					// firstOrNull passes null as the request data when the product has no images.
					val imageBuilder = ImageRequest.Builder(image.context).data(product.images.firstOrNull()).target(image)
					imageBuilder.enableScaleSize()
					imageLoader.enqueue(imageBuilder.build())
					name.text = product.name
					price.text = product.price.string(true, 0.75f)
					// A unit of kg shows as "/kg".
					unit.text = "/" + product.specificationsUnit
					val avatarLoader = Coil.imageLoader(avatar.context)
					val avatarBuilder = ImageRequest.Builder(avatar.context).data(product.avatar).target(avatar)
					avatarBuilder.enableScaleSize()
					avatarLoader.enqueue(avatarBuilder.build())
					username.text = product.username
				}
			}
		}
	}
}
