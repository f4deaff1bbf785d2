/*
 * A no-argument callback that launches in the given lifecycle scope, awaits a category pick and
 * passes the picked items, as a list, to the view model.
 */
package kx.feature.product.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import kx.common.pickers
import kx.common.toolBox
import kx.product.picker.pickCategory

internal class CategoryPickAction(
    private val scope: LifecycleCoroutineScope,
    private val fragment: CreateProductFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val pickers = toolBox.pickers
            // A null pick ends the coroutine and leaves the categories unchanged.
            val productTypeCategory = with(fragment) { pickers.pickCategory() }
                ?.toList()
                ?: return@launch
            fragment.viewModel.setCategories(productTypeCategory)
        }
    }
}
