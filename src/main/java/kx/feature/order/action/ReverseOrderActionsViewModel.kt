/*
 * Exposes suspend actions on a ReverseOrder, each passing only the order's id to one
 * ReverseRepository call, wrapped in withViewModelContext and chained into withMessageOnFailure
 * with the injected MessageService.
 */
package kx.feature.order.action

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.ReverseRepository
import kx.model.ReverseOrder
import kx.ui.withViewModelContext

/**
 * 反向订单操作ViewModel
 *
 * 职责：
 * 1. 取消订单
 * 2. 取消平台订单
 * 3. 接受订单
 * 4. 确认收货
 */
class ReverseOrderActionsViewModel @Inject constructor(
    private val reverseRepository: ReverseRepository,
    private val messageService: MessageService,
) : ViewModel() {

    /**
     * All four actions share this shape, and the caller receives whatever the withMessageOnFailure
     * chain returns.
     */
    suspend fun cancel(order: ReverseOrder) = withViewModelContext { reverseRepository.cancel(order.id) }.withMessageOnFailure(messageService)
    suspend fun cancelPlatform(order: ReverseOrder) = withViewModelContext { reverseRepository.cancelPlatform(order.id) }.withMessageOnFailure(messageService)
    suspend fun accept(order: ReverseOrder) = withViewModelContext { reverseRepository.accept(order.id) }.withMessageOnFailure(messageService)
    /**
     * Uses reverseRepository.accept, the same repository call as accept.
     */
    suspend fun returnConfirmReceipt(order: ReverseOrder) = withViewModelContext { reverseRepository.accept(order.id) }.withMessageOnFailure(messageService)
}
