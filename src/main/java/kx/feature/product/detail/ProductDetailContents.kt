/*
 * Keeps the detail screen in step with the product and delivery address streams, redrawing
 * favorite state and contents on each combined update.
 */
package kx.feature.product.detail

import android.view.View
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun ProductDetailFragment.observeContents() {
    viewModel.productStream.combine(viewModel.toAddressStream ) { productState, address ->
        productState to address
    }.collectLatest { (state, address)->
        val current = state.current
        // A missing current product counts as not favorite.
        val isFav = current?.product?.isFav == true
        updateFav(isFav)
        contentAdapter.updateContents(current?.product, address)
        if (state.isFailure) {
            binding.notFound.visibility = View.VISIBLE
        }
    }
}
