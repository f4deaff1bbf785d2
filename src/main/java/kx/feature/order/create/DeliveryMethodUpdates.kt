package kx.feature.order.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/** Binds the delivery method input. */
internal class DeliveryMethodUpdates(private val fragment: CreateOrderFragment) {
    /**
     * Only a change in the UiStateDeliveryMethod value rewrites the field, so unrelated state updates
     * leave its text alone.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiStateStream
            .distinctUntilChangedBy(UiStateDeliveryMethod)
            .collectLatest { state ->
                fragment.binding.pickDeliveryMethod.setText(state.deliveryMethod?.title)
            }
    }
}
