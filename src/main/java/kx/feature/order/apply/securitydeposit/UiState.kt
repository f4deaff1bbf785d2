/*
 * Holds the deduction request screen's state: a placeholder first, then a Normal form edited by
 * the user. The factory builds Normal, prefilled from an existing deduction only in Edit mode.
 * Normal turns itself into either the regular or the platform request payload.
 */
package kx.feature.order.apply.securitydeposit

import android.content.Context
import kx.common.Amount
import kx.data.order.DeductSecurityDepositPayload
import kx.data.order.DeductSecurityDepositPlatformPayload
import kx.model.FileResource
import kx.model.Order
import kx.model.SecurityDepositDeduction

sealed interface UiState {
    data object Initialization : UiState

    data class Normal(
        val order: Order,
        val mode: ApplyMode,
        val phone: String = "",
        val amount: Amount? = null,
        val reason: ApplyForReason? = null,
        val otherReason: String = "",
        val description: String = "",
        val images: List<FileResource> = emptyList()
    ) : UiState {
        /**
         * Requires amount and reason to be set, else throws. With reason Other, the typed
         * otherReason is sent even when empty. Otherwise the reason's text, resolved through
         * context, is sent.
         */
        fun toPayload(context: Context): DeductSecurityDepositPayload {
            return DeductSecurityDepositPayload(
                orderNo = order.orderNo,
                amount = amount!!,
                reason = otherReason.takeIf { reason == ApplyForReason.Other }
                    ?: reason!!.text.string(context),
                description = description,
                images = images
            )
        }

        /**
         * Uses the same reason rule, but sends phone instead of amount, so only reason must be
         * non-null.
         */
        fun toPlatformPayload(context: Context): DeductSecurityDepositPlatformPayload {
            return DeductSecurityDepositPlatformPayload(
                orderNo = order.orderNo,
                phone = phone,
                reason = otherReason.takeIf { reason == ApplyForReason.Other }
                    ?: reason!!.text.string(context),
                description = description,
                images = images
            )
        }
    }

    companion object {
        operator fun invoke(
            order: Order,
            mode: ApplyMode,
            deduction: SecurityDepositDeduction? = null
        ): UiState {
            // A deduction passed outside Edit mode is ignored, giving a blank Normal.
            return deduction?.takeIf { mode == ApplyMode.Edit }?.let { deduction ->
                val reason = ApplyForReason(deduction.apply.reason)
                // Stored text matching no reason becomes Other and is kept as otherReason. For
                // example, a custom string X gives reason Other and otherReason X.
                Normal(
                    order = order,
                    mode = mode,
                    phone = "",
                    amount = deduction.apply.amount,
                    reason = reason,
                    otherReason = deduction.apply.reason.takeIf { reason == ApplyForReason.Other }
                        ?: "",
                    description = deduction.apply.remark.orEmpty(),
                    images = deduction.apply.images
                )
            } ?: Normal(order, mode)
        }
    }
}
