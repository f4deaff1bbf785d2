/*
 * Starts two independent coroutines in the caller's scope: one runs the fragment's own content
 * observation, and the other pushes non-empty recommendation lists into the content adapter.
 */
package kx.feature.product.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.model.result

internal class ContentsCollector(
    private val fragment: ProductDetailFragment
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.observeContents()
        }
        scope.launch {
            // Recommendations are only shown once the product itself has loaded
            fragment.viewModel.recommendsStream.filter { it.isNotEmpty() }
                .combine(fragment.viewModel.productStream.result().filterNotNull()) { a, _ -> a }
                .collectLatest {
                    // Because combine pairs with the latest product result, each new non-null
                    // product result re-delivers the current recommendation list here.
                    fragment.contentAdapter.recommend = it
                }
        }
    }
}
