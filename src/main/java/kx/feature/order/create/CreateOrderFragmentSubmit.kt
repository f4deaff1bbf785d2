/*
 * Shows a loading dialog, creates an order, then pays for it: success pops this screen and hands
 * the state to paymentAction, while failure opens the order detail.
 */
package kx.feature.order.create

import androidx.navigation.fragment.findNavController
import kx.ui.navigate

internal suspend fun CreateOrderFragment.submitOrder() {
    loading.show()
    try {
        val order = viewModel.createOrder().getOrElse {
            return
        }
        viewModel.pay(order).onSuccess { state ->
            findNavController().popBackStack()
            paymentAction.pay(state)
        }.onFailure {
            findNavController().navigate(CreateOrderFragmentDirections.actionOrderDetail(order, true))
        }
    } finally {
        loading.dismiss()
    }
}
