/*
 * Launches in the lifecycle scope, shows a date picker through the fragment's child fragment
 * manager and stores a non-null selection as the production date.
 */
package kx.feature.product.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import kx.ui.datePicker
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DatePickAction(
    private val scope: LifecycleCoroutineScope,
    private val fragment: CreateProductFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The third argument is the current time plus one day, that is, plus 86,400,000 ms.
            val selected = fragment.childFragmentManager.datePicker(
                null,
                null,
                System.currentTimeMillis() + 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds
            ) ?: return@launch
            fragment.viewModel.setProductionDate(selected)
        }
    }
}
