/*
 * Asks the view model to flip the favorite, then enables the clicked view.
 */
package kx.feature.product.detail

import android.view.View

private suspend fun ProductDetailFragment.toggleFavorite(view: View) {
    viewModel.toggleFav()
    view.isEnabled = true
}
