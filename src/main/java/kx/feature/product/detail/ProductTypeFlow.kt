/*
 * Reads each source value as an adapter position and emits the content type shown there, dropping
 * positions whose type is null.
 */
package kx.feature.product.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductTypeFlow<T>(
    private val source: Flow<T>,
    private val fragment: ProductDetailFragment
) : Flow<ProductContentType> {

    override suspend fun collect(
        collector: FlowCollector<ProductContentType>
    ) {
        source.collect(ProductTypeCollector(collector, fragment))
    }
}
