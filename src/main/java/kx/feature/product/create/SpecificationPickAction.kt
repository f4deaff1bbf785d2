/*
 * Launches in the lifecycle scope, opens the specification picker with the current specifications
 * from the UI state, and writes a non-null result back to the view model.
 */
package kx.feature.product.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import kx.common.pickers
import kx.common.toolBox
import kx.product.picker.pickSpecifications

internal class SpecificationPickAction(
    private val scope: LifecycleCoroutineScope,
    private val fragment: CreateProductFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val pickers = toolBox.pickers
            // This is read when the coroutine runs, so the picker starts from the latest state.
            val specifications = fragment.viewModel.uiStateStream.value.specifications

            val picked = with(fragment) { pickers.pickSpecifications(
                specifications,
            ) } ?: return@launch

            fragment.viewModel.setSpecifications(picked)
        }
    }
}
