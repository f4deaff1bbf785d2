/*
 * Runs the order step on a product detail screen: it disables the view, attempts an order, and
 * navigates to order creation only when that succeeds.
 */
package kx.feature.product.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kx.model.ProductWithEvaluate
import kx.ui.navigateDeepLink

internal class NormalProductOrderAction(
    private val view: View,
    private val fragment: ProductDetailFragment,
    private val evaluate: ProductWithEvaluate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        view.isEnabled = false

        // The view stays disabled while this suspends, which blocks repeat taps.
        val orderSuccess = fragment.viewModel.tryOrder().isSuccess

        // The merchant state is checked even when the order attempt failed.
        (fragment.checkMerchantState(evaluate.product) && orderSuccess)

            .also { orderAction ->

                if (orderAction)
                    fragment.findNavController().navigateDeepLink(
                        "app://kx.order.create?barcode=${evaluate.product.barcode}"
                    )

                // This runs on both outcomes, so the view is re-enabled whether or not navigation
                // happened.
                view.isEnabled = true
            }
    }
}
