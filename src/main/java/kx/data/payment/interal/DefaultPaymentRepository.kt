/*
 * Implements the payment repository over PaymentApi: it prepares a payment for an order, runs a
 * mock payment, and queries supported payment types per merchant or overall. A background
 * coroutine watches auth state and refetches the overall supported types each time an authorized
 * state arrives. Successful overall results are cached in a state flow. supportStream skips that
 * flow's initial null, so collectors only see loaded values.
 */
package kx.data.payment.interal

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.common.AppConfig
import kx.common.AuthStateProvider
import kx.data.payment.PaymentRepository
import kx.data.payment.PreparePayment
import kx.data.payment.remote.PaymentApi
import kx.data.payment.remote.req.MockPayReq
import kx.data.payment.remote.req.PaymentReq
import kx.model.PaymentTypeFilter
import kx.network.requireBoolean
import kx.network.unpack

@Singleton
internal class DefaultPaymentRepository @Inject constructor(
    private val paymentApi: PaymentApi,
    private val authStateProvider: AuthStateProvider,
    private val appConfig: AppConfig,
) : PaymentRepository {

    /**
     * SupervisorJob keeps a failed child from cancelling the scope that the init collector runs
     * in.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _supportStream = MutableStateFlow<PaymentTypeFilter?>(null)
    override val supportStream: Flow<PaymentTypeFilter> = _supportStream.filterNotNull()

    init {
        scope.launch {
            authStateProvider
                .authStateStream
                .filter { it.isAuthorized }
                .collectLatest { supportsType() }
        }
    }

    override suspend fun preparePayment(orderNo: String, merchantId: Int): Result<PreparePayment> {
        val req = PaymentReq(merchantId = merchantId, openid = appConfig.wechatAppId, orderNo = orderNo)
        // mapCatching turns a failed conversion of a successful response into a failed Result
        // instead of throwing.
        return paymentApi.prepare(req).unpack().mapCatching { it.toPreparePayment(orderNo).getOrThrow() }
    }

    override suspend fun mockPay(orderNo: String) {
        val req = MockPayReq(orderNo = orderNo)
        paymentApi.mockPay(req).requireBoolean("模拟支付成功")
    }

    override suspend fun supportsType(merchantId: Int): Result<PaymentTypeFilter> {
        return paymentApi.supportsType(merchantId).unpack().map { it.toPaymentTypeFilter() }
    }

    /**
     * Only this overload writes its success into supportStream; the merchant-specific one does
     * not.
     */
    override suspend fun supportsType(): Result<PaymentTypeFilter> = paymentApi.supportsType().unpack()
        .map { it.toPaymentTypeFilter() }
        .onSuccess {
            _supportStream.value = it
        }
}
