/*
 * Keeps the pay type field's text in step with the state's payType, updating only when that value
 * changes.
 */
package kx.feature.order.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kx.feature.order.R

/** Binds the pay type input. */
internal class PayTypeUpdates(
    private val fragment: CreateOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiStateStream
            .distinctUntilChangedBy(PayTypeKey)
            .collectLatest { state ->
                fragment.binding.pickPayType.text = when (state.payType) {
                    // Codes 1 to 4 each pick their own string resource; any other code, or null,
                    // clears the field to no text.
                    1 -> fragment.getString(R.string.wechat_payment)
                    2 -> fragment.getString(R.string.alipay_payment)
                    3 -> fragment.getString(R.string.bank_card_payment)
                    4 -> fragment.getString(R.string.large_payment)
                    else -> null
                }
            }
    }
}
