package kx.feature.product.detail

import kotlinx.coroutines.flow.FlowCollector

// Turns each emitted adapter position into the content type shown there, skipping positions without one.
internal class ProductTypeCollector<T>(
    private val collector: FlowCollector<ProductContentType>,
    private val fragment: ProductDetailFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Throws ClassCastException if the value is not a Number; a Long position is narrowed by
        // toInt.
        val itemType: ProductContentType? =
            fragment.contentAdapter.peek((value as Number).toInt()).type

        if (itemType != null) {

            collector.emit(itemType)
        }
    }
}
