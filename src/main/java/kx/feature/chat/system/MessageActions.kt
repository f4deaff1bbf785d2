/*
 * Declares the callbacks that the system-message row delegates call on taps. Rows pass user ids,
 * order numbers, moment ids or the chat message itself, and never navigate on their own.
 */
package kx.feature.chat.system

import android.view.View
import kx.data.chat.attachment.Attachment
import kx.data.chat.local.ChatMessage

interface MessageActions {
    fun navigateSystemNotice(notice: Attachment.SystemNotice)
    fun navigateOrder(view: View?, orderNo: String)
    fun navigateReverseOrder(view: View?, orderNo: String)
    fun navigateProduct(barcode: String)
    fun navigateBills()
    fun navigateUserIndex(user: Int)
    fun navigateMoment(id: Int)
    fun delete(chatMessage: ChatMessage)
    fun navigateSecurityDepositOrder(view: View?, orderNo: String)
    fun checkUserCertification(user: Int)
}
