/*
 * Implements chat extension actions by launching coroutines in the fragment's lifecycle scope,
 * which end when that lifecycle is destroyed. Each action waits for a result from another screen
 * or picker. Quick replies and picked products are sent through the message proxy, while a
 * selected session is handed to the caller's callback.
 */
package com.netease.yunxin.kit.chatkit.ui.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageProxy
import kotlinx.coroutines.launch
import kx.common.log
import kx.common.pickers
import kx.common.toolBox
import kx.data.chat.attachment.Attachment
import kx.model.InvestProduct
import kx.model.OwnProduct
import kx.model.Product
import kx.model.SeekProduct
import kx.nav.navigateForResult
import kx.product.picker.pickProduct

class CustomActions(private val fragment: Fragment, private val proxy: IMessageProxy) : CustomMessageProxy {
    override fun quickReply(replyMsg: ChatMessageBean) {
        fragment.lifecycleScope.launch {
            // The quick reply page is reached through the parent fragment's navigation graph
            val quickReply =
                fragment.parentFragment!!.findNavController().navigateForResult<Any?>(
                    fragment,
                    "app://kx.chat.quick.reply"
                ) as String?
                    ?: return@launch
            // Reached only when the quick reply page returned a non-null String; a non-null result
            // of another type makes the cast throw ClassCastException.
            proxy.sendTextMessage(quickReply, replyMsg)
        }
    }

    override fun pickProduct() {
        fragment.lifecycleScope.launch {
            // The picked value is logged first, and a null result ends the coroutine without
            // sending anything.
            val pickProduct = with(fragment) { toolBox.pickers.pickProduct() }.log() ?: return@launch
            // Smart-cast branches choose a type-specific Attachment constructor; any other product
            // type throws IllegalStateException inside the coroutine.
            proxy.sendCustomMessage(
                when (pickProduct) {
                    is OwnProduct -> Attachment(pickProduct)
                    is SeekProduct -> Attachment(pickProduct)
                    is InvestProduct -> Attachment(pickProduct)
                    is Product -> Attachment(pickProduct)
                    else -> throw IllegalStateException("not support")
                }, ""
            )
        }
    }

    /**
     * Unlike quickReply, this uses the fragment's own nav controller and passes a null result on
     * to the callback instead of dropping it.
     */
    override fun selectedSession(mine: String, callback: (String?) -> Unit) {
        fragment.lifecycleScope.launch {
            callback(
                fragment.findNavController().navigateForResult<Any?>(
                    fragment,
                    "app://kx.recent.chat.picker?filter=$mine"
                ) as String?
            )
        }
    }
}
