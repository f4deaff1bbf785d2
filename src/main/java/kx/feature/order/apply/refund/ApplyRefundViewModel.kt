/*
 * Holds the refund application form for one order, seeded from navigation arguments: when a
 * previous application is passed in, the form starts from it and edit mode is on. Each setter
 * replaces the immutable UiState through update, so collectors of uiStateStream get a new snapshot
 * on every change. submit turns the current snapshot into a payload and sends it through one of
 * three repository calls: update, reapply or new application. The result then passes through
 * withMessageOnFailure with messageService.
 */
package kx.feature.order.apply.refund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.Amount
import kx.common.MessageException
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderRepository
import kx.data.order.ReverseRepository
import kx.model.FileResource
import kx.model.OrderReturnMethod
import kx.model.RefundReason
import kx.model.ReverseOrder
import kx.ui.withViewModelContext

/**
 * 申请退款
 */
class ApplyRefundViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val reverseRepository: ReverseRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val args = ApplyRefundFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val isEdit = args.last != null
    private val _uiStateStream = MutableStateFlow(args.run {
        last?.let { UiState(order, it) } ?: UiState(order)
    })
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    /**
     * With no argument this flips the current value, so the UI can call it as a toggle.
     */
    fun setContainsDeposit(containsDeposit: Boolean = !_uiStateStream.value.containsDeposit) {
        _uiStateStream.update { it.copy(containsDeposit = containsDeposit) }
    }

    fun setContainsSecurityDeposit(containsSecurityDeposit: Boolean = !_uiStateStream.value.containsSecurityDeposit) {
        _uiStateStream.update { it.copy(containsSecurityDeposit = containsSecurityDeposit) }
    }

    fun setIsReceived(isReceived: Boolean) {
        _uiStateStream.update {
            // Changing the received state drops a chosen reason whose received flag no longer
            // matches. Turning it off also resets returnMethod to 0.
            if (isReceived) it.copy(isReceived = true, reason = it.reason?.takeIf { reason -> reason.received })
            else it.copy(
                isReceived = false,
                reason = it.reason?.takeIf { reason -> !reason.received },
                returnMethod = 0,
            )
        }
    }

    fun setReturnMethod(@OrderReturnMethod returnMethod: Int) {
        _uiStateStream.update { it.copy(returnMethod = returnMethod) }
    }

    fun setReturnQuantity(returnQuantity: Int) {
        // Recomputes the refund from the unit price, so quantity 3 gives three times
        // productUnitPrice and overwrites any amount set earlier by setActualRefundAmount.
        _uiStateStream.update {
            it.copy(
                returnQuantity = returnQuantity,
                actualRefundAmount = it.order.productUnitPrice * returnQuantity,
            )
        }
    }

    fun setActualRefundAmount(actualRefundAmount: Amount) {
        _uiStateStream.update { it.copy(actualRefundAmount = actualRefundAmount) }
    }

    fun setReason(reason: RefundReason) {
        _uiStateStream.update { it.copy(reason = reason) }
    }

    fun setRemark(remark: String) {
        _uiStateStream.update { it.copy(remark = remark) }
    }

    fun setImages(images: List<FileResource>) {
        _uiStateStream.update { it.copy(images = images) }
    }

    suspend fun submit(): Result<Unit> {
        return withViewModelContext {
            // A null payload means the form is incomplete, so this fails before any repository
            // call.
            val payload = uiStateStream.value.toPayload() ?: return@withViewModelContext Result.failure(
                MessageException("参数错误")
            )
            // Edit mode is checked first, so it wins even if a reverse order number is also
            // present.
            if (isEdit) {
                reverseRepository.updateApplyRefund(args.last!!.orderId, payload)
            } else if (args.reverseOrderNo != null) {
                reverseRepository.reapplyRefund(
                    ReverseOrder.Id(args.order.orderNo, args.reverseOrderNo!!), payload
                )
            } else {
                orderRepository.applyRefund(payload)
            }
        }.withMessageOnFailure(messageService)
    }
}
