/*
 * Fills the remark field once from the current state, then forwards every edit back to the view
 * model.
 */
package kx.feature.order.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Binds the remark input. */
internal class RemarkUpdates(private val fragment: CreateOrderFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only this initial read copies state into the field; later state updates leave it
        // unchanged here.
        fragment.binding.remark.setText(fragment.viewModel.uiStateStream.value.remark)

        fragment.binding.remark.addTextChangedStream()
            .collectLatest { text -> fragment.viewModel.setRemark(text.toString()) }
    }
}
