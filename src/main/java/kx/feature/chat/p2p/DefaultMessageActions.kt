/*
 * Builds deep-link URIs for chat message targets and navigates to them with the view's
 * NavController. Product, seek and invest links append a fixed source query value; user links
 * carry no query. Order navigation is asynchronous: it runs in the view tree's lifecycle scope,
 * checks whether the current user owns the order, then passes that result as isBuyer.
 */
package kx.feature.chat.p2p

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import kx.data.order.orderValidation
import kx.ui.navigateDeepLink

internal class DefaultMessageActions : MessageActions {
    /**
     * Fixed value sent as the source query parameter on product, seek and invest links.
     */
    private val source = "消息"
    override fun navigateProduct(view: View, barcode: String) {
        view.findNavController().navigateDeepLink("app://kx.product/$barcode?source=${source}")
    }

    override fun navigateSeek(view: View, id: Int) {
        view.findNavController().navigateDeepLink("app://kx.product.seek/$id?source=${source}")
    }

    override fun navigateInvest(view: View, id: Int) {
        view.findNavController().navigateDeepLink("app://kx.product.invest/$id?source=${source}")
    }

    override fun navigateOrder(view: View, orderNo: String) {
        val lifecycleOwner = view.findViewTreeLifecycleOwner()
        // With no lifecycle owner in the view tree, nothing is launched and the click does
        // nothing.
        lifecycleOwner?.lifecycleScope?.launch {
            // The view stays disabled while ownership of the order is checked.
            view.isEnabled = false
            val result = view.context.orderValidation().isOwn(orderNo)
            view.isEnabled = true
            // On failure there is no navigation, but the view has already been re-enabled.
            result.onSuccess {
                view.findNavController().navigateDeepLink("app://kx.order/$orderNo?isBuyer=${it}")
            }
        }
    }

    override fun navigateUser(view: View, id: Int) {
        view.findNavController().navigateDeepLink("app://kx.user/$id/index")
    }
}
