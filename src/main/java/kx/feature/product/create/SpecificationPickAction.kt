package kx.feature.product.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import kx.common.getPickers
import kx.common.getToolBox
import kx.product.picker.pickSpecifications

internal class SpecificationPickAction(
    private val scope: LifecycleCoroutineScope,
    private val fragment: CreateProductFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val pickers = getToolBox().getPickers()
            // The current specifications from the UI state go into the picker; a null result
            // returns without changing them.
            val specifications = (fragment.viewModel.uiStateStream.value as CreateProductUiState).specifications

            val seller = fragment.pickSpecifications(
                pickers,
                specifications,
            ) ?: return@launch

            fragment.viewModel.setSpecifications(seller)
        }
    }
}
