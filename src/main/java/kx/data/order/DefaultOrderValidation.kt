/*
 * Checks order ownership by asking the order repository, then passes the Result through
 * withMessageOnFailure with the injected message service.
 */
package kx.data.order

import javax.inject.Inject
import javax.inject.Singleton

import kx.common.MessageService
import kx.common.withMessageOnFailure

/**
 * Singleton scope lets one injected instance serve every OrderValidation consumer.
 */
@Singleton
class DefaultOrderValidation @Inject constructor(
    private val orderRepository: OrderRepository,
    private val messageService: MessageService,
) : OrderValidation {

    override suspend fun isOwn(orderNo: String): Result<Boolean> {
        return orderRepository.orderIsOwn(orderNo).withMessageOnFailure(messageService)
    }
}
