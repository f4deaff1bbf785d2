/*
 * Toggles a product's shelf state: an off-shelf product is shelved at once, but an on-shelf one is
 * removed only after the user confirms an alert.
 */
package kx.feature.product.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kx.common.dialogs
import kx.common.toolBox
import kx.model.Product
import kx.ui.confirmAlert

internal class OwnProductShelfAction(
    private val view: View,
    private val product: Product,
    private val fragment: ProductDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        view.isEnabled = false

        // A product that is not on the shelf is shelved directly, with no prompt.
        if (!product.isOnShelf)
            fragment.viewModel.changeShelf(
                product,
                true
            )

        else {

            with(fragment) {
                // The alert suspends until the user answers; only a true answer passes false to
                // changeShelf, which takes the product off the shelf.
                toolBox.dialogs.confirmAlert(
                    "确定下架当前产品吗？",
                    "操作下架的产品可在【我的-产品-待上架】列表查看或再次上架操作"
                )
            }

                .also { confirmAction ->

                    if (confirmAction)
                        fragment.viewModel.changeShelf(
                            product,
                            false
                        )
                }
        }
    }
}
