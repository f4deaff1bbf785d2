package kx.feature.product.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kx.model.Product
import kx.model.ProductWithEvaluate
import kx.ui.navigateDeepLink

/**
 * The owner's shelf button: puts the product on the shelf, or takes it off after confirmation.
 */
internal suspend fun CoroutineScope.setShelfState(view: View, product: Product, fragment: ProductDetailFragment) =
    OwnProductShelfAction(view, product, fragment)(this)

/**
 * The buyer's purchase button, once the seller's shop is certified: asks the server whether the
 * product can be ordered (a refusal is shown by the view model) and opens order creation.
 */
internal suspend fun setupPurchase(current: ProductWithEvaluate, fragment: ProductDetailFragment) {
    if (fragment.viewModel.tryOrder().isSuccess) {
        fragment.findNavController()
            .navigateDeepLink("app://kx.order.create?barcode=${current.product.barcode}")
    }
}
