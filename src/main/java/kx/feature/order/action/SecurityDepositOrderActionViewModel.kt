/*
 * Runs security deposit deduction actions for an order, each passing the order's orderNo to
 * SecurityDepositRepository inside withViewModelContext and handing the returned Result to
 * withMessageOnFailure with the injected MessageService. The class holds no state of its own, so
 * its methods need no call order.
 */
package kx.feature.order.action

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.SecurityDepositRepository
import kx.model.Order
import kx.model.SecurityDepositDeduction
import kx.ui.withViewModelContext

internal class SecurityDepositOrderActionViewModel @Inject constructor(
    private val securityDepositRepository: SecurityDepositRepository,
    private val messageService: MessageService,
) : ViewModel() {
    suspend fun accept(order: Order): Result<Unit> {
        return withViewModelContext { securityDepositRepository.acceptApply(order.orderNo) }
            .withMessageOnFailure(messageService)
    }

    suspend fun cancel(order: Order): Result<Unit> {
        return withViewModelContext { securityDepositRepository.cancelApply(order.orderNo) }
            .withMessageOnFailure(messageService)
    }

    suspend fun buyerAcceptPlatform(order: Order): Result<Unit> {
        // Passes true as acceptPlatform's second argument, where sellerAcceptPlatform passes
        // false; otherwise the two calls are the same.
        return withViewModelContext { securityDepositRepository.acceptPlatform(order.orderNo, true) }
            .withMessageOnFailure(messageService)
    }

    suspend fun sellerAcceptPlatform(order: Order): Result<Unit> {
        return withViewModelContext { securityDepositRepository.acceptPlatform(order.orderNo, false) }
            .withMessageOnFailure(messageService)
    }

    suspend fun cancelPlatform(order: Order): Result<Unit> {
        return withViewModelContext { securityDepositRepository.cancelApply(order.orderNo) }
            .withMessageOnFailure(messageService)
    }

    suspend fun getApply(order: Order): Result<SecurityDepositDeduction.Apply> {
        // Reads the deduction detail using order.isBuyer as the side, then maps a successful
        // Result to its apply part, while a failure passes through map unchanged to
        // withMessageOnFailure.
        return withViewModelContext {
            securityDepositRepository.deductionDetail(
                orderNo = order.orderNo,
                isBuyer = order.isBuyer
            )
                .map(SecurityDepositDeduction::apply)
        }.withMessageOnFailure(messageService)
    }
}
