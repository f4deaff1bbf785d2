package kx.feature.product.detail

internal class HeaderImageUpdater(
    private val fragment: ProductDetailFragment
) {

    suspend operator fun invoke(it: List<String>) {
        fragment.mainImagePageAdapter.images = it
        // Runs after the images are set so the indicator follows the new image list.
        fragment.updateIndicator()
    }
}
