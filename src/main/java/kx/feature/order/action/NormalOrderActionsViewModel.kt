/*
 * Exposes order actions to the UI. Close, delete and confirm receipt go to OrderRepository by
 * order number, and pay goes to PaymentRepository. Each of these four runs inside
 * withViewModelContext and passes its result through withMessageOnFailure with the shared
 * MessageService. A debug mock-pay flag is held as a StateFlow next to the mock-pay path.
 */
package kx.feature.order.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.debug.DebugRepository
import kx.data.order.OrderRepository
import kx.data.payment.PaymentRepository
import kx.model.Order
import kx.ui.withViewModelContext
import javax.inject.Inject

@HiltViewModel
class NormalOrderActionsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val messageService: MessageService,
    private val paymentRepository: PaymentRepository,
    debugRepository: DebugRepository,
) : ViewModel() {

    /**
     * Shared eagerly in viewModelScope, so it reads false until DebugRepository first emits, then
     * keeps the latest value.
     */
    val mockPay: StateFlow<Boolean> =
        debugRepository.getMockPay().stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    suspend fun close(order: Order) = withViewModelContext {
        orderRepository.close(order.orderNo).withMessageOnFailure(messageService)
    }

    suspend fun delete(order: Order) = withViewModelContext {
        orderRepository.delete(order.orderNo).withMessageOnFailure(messageService)
    }

    suspend fun confirmReceipt(order: Order) = withViewModelContext {
        orderRepository.confirmReceipt(order.orderNo).withMessageOnFailure(messageService)
    }

    suspend fun pay(orderNo: String, merchantId: Int) = withViewModelContext {
        paymentRepository.preparePayment(orderNo, merchantId).withMessageOnFailure(messageService)
    }

    // Debug only: simulates a payment, then refreshes the order detail.
    suspend fun mockPay(order: String) {
        paymentRepository.mockPay(order)
        // This runs only after mockPay returns, so the fetched detail reflects the simulated
        // payment.
        orderRepository.detail(order, true)
    }
}
