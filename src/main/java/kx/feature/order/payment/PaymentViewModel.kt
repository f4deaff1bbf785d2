/*
 * Backs a payment dialog by holding the current user and the order to pay, loading the order by
 * its number when the arguments carry none. The payment filter and preparePayment both wait for
 * that order to become non-null, so they can be used before loading finishes. preparePayment
 * returns null when the order or its merchant is missing or the prepare call fails.
 */
package kx.feature.order.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderRepository
import kx.data.payment.PaymentRepository
import kx.data.user.UserRepository
import kx.model.PayType
import kx.model.User
import kx.ui.withViewModelContext

class PaymentViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val messageService: MessageService,
    private val paymentRepository: PaymentRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val args = PaymentDialogArgs.fromSavedStateHandle(savedStateHandle)

    private val _userStream = MutableStateFlow<User?>(null)
    val userStream = _userStream.asStateFlow()

    /**
     * Holds the order from the arguments, or null until the load in init succeeds; it stays null
     * if that load fails.
     */
    private val _orderStream = MutableStateFlow(args.order)

    // Only a successfully loaded filter is emitted; failures are dropped silently
    val paymentFilter = flow { paymentRepository.supportsType(_orderStream.filterNotNull().first().merchant.id).onSuccess { emit(it) } }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    init {
        viewModelScope.launch {
            // Only non-null users are copied, so a null from the repository leaves the last user
            // in place.
            userRepository.userStream.filterNotNull().collect(_userStream)
        }
        if (args.order == null) viewModelScope.launch {
            orderRepository.detail(args.orderNo, true)
                .withMessageOnFailure(messageService)
                .getOrNull()
                .let { _orderStream.value = it }
        }

    }

    suspend fun preparePayment(@PayType payType: Int) = withViewModelContext {
        // If no order arrives within 30,000 ms, order is null and the error branch below runs.
        withTimeoutOrNull(30_000) { _orderStream.filterNotNull().first() }.let { order ->
            val merchant = order?.merchant
            if (order == null || merchant == null) {
                messageService.message("订单异常")
                null
            } else {
                paymentRepository.preparePayment(order.orderNo, merchant.id)
                    .withMessageOnFailure(messageService)
                    .getOrNull()
            }
        }
    }
}
