package kx.feature.product.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import kx.common.getPickers
import kx.common.getToolBox
import kx.product.picker.pickCategory

internal class CategoryPickAction(
    private val scope: LifecycleCoroutineScope,
    private val fragment: CreateProductFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val pickers = getToolBox().getPickers()
            // Any null result returns without changing the categories; otherwise the picked items
            // are copied into a list.
            val productTypeCategory = fragment.pickCategory(pickers)
                ?.toList()
                ?: return@launch
            fragment.viewModel.setCategories(productTypeCategory)
        }
    }
}
