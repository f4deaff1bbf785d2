package kx.feature.moment.create

import kx.model.MomentProduct

/**
 * Submit the product list to the product adapter.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class ProductListCollector(private val fragment: CreateMomentFragment) :
    suspend (List<MomentProduct>) -> Unit {
    override suspend fun invoke(products: List<MomentProduct>) {
        // Hands each emitted product list to the adapter as is, including an empty list.
        fragment.productAdapter.data = products
    }
}
