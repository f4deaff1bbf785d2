/*
 * Declares the payment operations: lookup of supported payment types, per merchant or not, and
 * preparing an order's payment, which yields a PreparePayment.
 */
package kx.data.payment

import kotlinx.coroutines.flow.Flow

import kx.model.PaymentTypeFilter

interface PaymentRepository {
    suspend fun supportsType(): Result<PaymentTypeFilter>

    /**
     * 获取商户支持的支付方式
     */
    suspend fun supportsType(
        merchantId: Int,
    ): Result<PaymentTypeFilter>

    suspend fun preparePayment(
        orderNo: String,
        merchantId: Int,
    ): Result<PreparePayment>

    /**
     * 模拟支付
     */
    suspend fun mockPay(orderNo: String)

    /**
     * Emits PaymentTypeFilter values over time, unlike the one-shot supportsType calls.
     */
    val supportStream: Flow<PaymentTypeFilter>
}
