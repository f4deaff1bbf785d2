/*
 * Creates an order behind a loading dialog and opens its detail only on success; finally dismisses
 * the dialog even if the call throws or is cancelled.
 */
package kx.feature.order.create

import androidx.navigation.fragment.findNavController
import kx.ui.navigate

internal suspend fun CreateOrderFragment.submitAndNavigate() {
    val dialog = loading
    dialog.show()
    try {
        viewModel.createOrder().onSuccess {
            findNavController().navigate(CreateOrderFragmentDirections.actionOrderDetail(it, true))
        }
    } finally {
        dialog.dismiss()
    }
}
