package kx.feature.order.changeamount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kx.common.Amount

/** The confirm button submits the same way as the toolbar's menu item. */
internal suspend fun confirmChangeAmount(fragment: ChangeAmountFragment) = fragment.submitChangeAmount()

/** Edits of the total amount (the unit price is derived from it). */
internal fun observeTotalAmount(fragment: ChangeAmountFragment): suspend CoroutineScope.() -> Unit =
    TotalAmountWatcher(fragment)

/** Every state goes to the fragment's fields. */
internal fun observeUiState(fragment: ChangeAmountFragment): suspend CoroutineScope.() -> Unit =
    { fragment.viewModel.uiStateStream.collectLatest(UiStateAction(fragment)) }

internal fun observeDepositAmount(fragment: ChangeAmountFragment): suspend CoroutineScope.() -> Unit =
    DepositAmountWatcher(fragment)

/** Keeps only the texts that parse as an amount. */
internal fun Flow<CharSequence>.toAmountFlow(): Flow<Amount> =
    flow { collect(SecurityDepositAmountCollector(this)) }
