/*
 * Keeps the editable amounts of one order, which start from the order passed in as a navigation
 * argument, and sends them to the order repository on submit. Each change method writes into one
 * state flow, and only when the new value differs from the current one. The unit price and the
 * product total stay in step through the order item's quantity. submit reads the latest state,
 * checks the return-days rule and passes any failure to the message service.
 */
package kx.feature.order.changeamount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.Amount
import kx.common.MessageException
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderAmountPayload
import kx.data.order.OrderRepository
import kx.ui.withViewModelContext

@HiltViewModel
class ChangeAmountViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The order in these arguments supplies every default field of the initial UiState.
     */
    private val args = ChangeAmountFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _uiStateStream = MutableStateFlow(UiState(order = args.order))
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    /**
     * Changing the unit price recomputes the total as unit times quantity. For example, 12 with a
     * quantity of 3 gives 36.
     */
    fun changeUnitAmount(amount: Amount) {
        if (_uiStateStream.value.productUnitPrice != amount)
            _uiStateStream.update {
                it.copy(
                    productUnitPrice = amount,
                    productAmount = amount * it.order.item.quantity
                )
            }
    }

    /**
     * This is the reverse of changeUnitAmount: the unit price becomes total divided by quantity,
     * so 36 with a quantity of 3 gives 12.
     */
    fun changeProductAmount(amount: Amount) {
        if (_uiStateStream.value.productAmount != amount)
            _uiStateStream.update {
                it.copy(
                    productUnitPrice = amount / it.order.item.quantity,
                    productAmount = amount
                )
            }
    }

    fun changeDepositAmount(amount: Amount) {
        if (_uiStateStream.value.depositAmount != amount) _uiStateStream.update {
            it.copy(depositAmount = amount)
        }
    }

    fun changeSecurityDepositAmount(amount: Amount) {
        if (_uiStateStream.value.securityDepositAmount != amount) _uiStateStream.update {
            it.copy(securityDepositAmount = amount)
        }
    }

    /**
     * The update runs when no return days are set yet or when the day count changes.
     */
    fun changeSecurityDepositAmountReturnDays(days: Int) {
        if (_uiStateStream.value.securityDepositReturnDays == null
            || _uiStateStream.value.securityDepositReturnDays != days
        ) _uiStateStream.update {
            it.copy(securityDepositReturnDays = days)
        }
    }

    /**
     * The day check applies only when the order needs a security deposit and days are set, so null
     * days go through. A value of 0 or less fails before the repository is called.
     */
    suspend fun submit() = withViewModelContext {
        val value = _uiStateStream.value
        if (value.order.isNeedSecurityDepositAmount
            && value.securityDepositReturnDays != null
            && value.securityDepositReturnDays <= 0
        ) {
            return@withViewModelContext Result.failure(MessageException("保证金金额返还天数必须大于0"))
        }
        orderRepository.changeAmount(
            orderNo = value.order.orderNo,
            amount = OrderAmountPayload(
                depositAmount = value.depositAmount,
                securityDepositAmount = value.securityDepositAmount,
                productAmount = value.productAmount,
                securityDepositReturnDays = value.securityDepositReturnDays
            )
        )
    }.withMessageOnFailure(messageService)
}
