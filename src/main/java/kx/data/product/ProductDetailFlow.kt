/*
 * Exposes an upstream flow of product-with-evaluation load states as a flow of plain product load
 * states, by delegating the whole Flow interface to a mapped copy of that upstream.
 */
package kx.data.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kx.model.LoadState
import kx.model.Product
import kx.model.ProductWithEvaluate

/** Maps a product-with-evaluation load state to a plain product load state. */
class ProductDetailFlow(
    private val upstream: Flow<LoadState<ProductWithEvaluate>>
) : Flow<LoadState<Product>> by upstream.map({
    /**
     * Loading and Failure are built anew with no arguments rather than passed through, and Success
     * keeps only the product, dropping its evaluation.
     */
    when (it) {
        is LoadState.Loading -> LoadState.Loading()
        is LoadState.Failure -> LoadState.Failure()
        is LoadState.Success -> LoadState.Success(it.value.product)
    }
})
