/*
 * Lists the targets a chat message can open from a clicked view; MessageActions() returns a new
 * DefaultMessageActions through the companion invoke.
 */
package kx.feature.chat.p2p

import android.view.View

interface MessageActions {
    fun navigateProduct(view: View, barcode: String)
    fun navigateSeek(view: View, id: Int)
    fun navigateInvest(view: View, id: Int)
    fun navigateOrder(view: View, orderNo: String)
    fun navigateUser(view: View, id: Int)

    companion object {
        operator fun invoke(): MessageActions = DefaultMessageActions()
    }
}
