/*
 * Tests CreateOrderViewModel with fakes for every dependency it is given. The product lookup
 * answers only for barcode KX1, the default address is fixed, and the remote config is absent. The
 * payment-type lookup fails, and order creation records its payload and returns id O9. The view
 * model is a field, so each test gets a fresh one loaded for KX1; tests read its state and amount
 * stream, or call createOrder and check the recorded payloads and messages.
 */
package kx.feature.order

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kx.common.Amount
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.RemoteAppConfigProvider
import kx.data.order.CreateOrderPayload
import kx.data.order.OrderRepository
import kx.data.payment.PaymentRepository
import kx.data.product.ProductRepository
import kx.data.user.UserAddressRepository
import kx.data.user.UserRepository
import kx.feature.order.create.CreateOrderFragmentArgs
import kx.feature.order.create.CreateOrderViewModel
import kx.model.Area
import kx.model.DeliveryType
import kx.model.MerchantSimple
import kx.model.OrderDeliveryMethod
import kx.model.PayType
import kx.model.PaymentTypeFilter
import kx.model.Product
import kx.model.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Confirming an order: it starts at the minimum quantity, totals price and deposits, and asks for each missing choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateOrderViewModelTest {

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val product = Product(
        "KX1", null, "曲奇", emptyList(), Amount(10), 200, "500g", emptyList(), false, null,
        true, Amount(5), true, Amount(7), false, false, null, null, 1, DeliveryType.ToShore, 3, null, 12, null, null,
        null, true, null, MerchantSimple(9, "批发行", emptyArray(), "", ""), null,
    )
    private val address = UserAddress(1, "南京东路2号", Area(310101, "黄浦区", 310100, 3, "huangpu"), true, "李四", "13800000000")

    private val created = mutableListOf<CreateOrderPayload>()
    private val errors = mutableListOf<String>()

    private val products = object : ProductRepository by unused<ProductRepository>() {
        // Returns the product only for its own barcode, and null for any other.
        override suspend fun detail(barcode: String) = product.takeIf { barcode == it.barcode }
    }
    private val addresses = object : UserAddressRepository by unused<UserAddressRepository>() {
        override suspend fun getDefault(isMerchant: Boolean) = address
    }
    private val configs = object : RemoteAppConfigProvider {
        override suspend fun getRemoteAppConfig() = null
    }
    private val orders = object : OrderRepository by unused<OrderRepository>() {
        override suspend fun createOrder(payload: CreateOrderPayload): Result<String> {
            created += payload
            return Result.success("O9")
        }
    }
    private val payments = object : PaymentRepository by unused<PaymentRepository>() {
        // The payment-type lookup always fails, so the tests run without the merchant's accepted
        // payment types.
        override suspend fun supportsType(merchantId: Int): Result<PaymentTypeFilter> = Result.failure(Exception("offline"))
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) { errors += message.toString() }
        override fun message(message: TextContent) { errors += message.toString() }
    }

    private val vm = CreateOrderViewModel(
        products, addresses, configs, orders, messages, unused<UserRepository>(), payments,
        CreateOrderFragmentArgs("KX1").toSavedStateHandle(),
    )

    @Test
    fun theOrderStartsAtTheMinimumQuantityAndTotalsPriceAndDeposits() = runBlocking {
        // The order opens at 3, not 1. The expected 42 fits 3 items at 10 plus 5 and 7.
        assertEquals(3, vm.uiStateStream.value.quantity)
        assertEquals(Amount(42), vm.amountStream.first())
        // At 5 items the amount is 62 = 42 + 2 × 10, so only the price part grows with quantity.
        vm.setQuantity(5)
        assertEquals(Amount(62), vm.amountStream.first())
    }

    @Test
    fun eachMissingChoiceIsAskedForBeforeTheOrderIsSent() = runBlocking {
        // Each attempt reports only the first missing choice: first the delivery method, then,
        // once that is set, the payment method. Nothing is created by either attempt.
        assertTrue(vm.createOrder().isFailure)
        vm.setDeliveryMethod(OrderDeliveryMethod.BuyersCallCar)
        assertTrue(vm.createOrder().isFailure)
        assertEquals(listOf("请选择发货方式", "请选择支付方式"), errors)
        assertTrue(created.isEmpty())

        vm.setPayType(PayType.BankCardPay)
        // With both choices set, the order is created and returns the fake's id. The payload
        // carries the chosen pay type, the default address and the starting quantity of 3.
        assertEquals("O9", vm.createOrder().getOrThrow())
        assertEquals(PayType.BankCardPay, created.single().payType)
        assertEquals(address, created.single().address)
        assertEquals(3, created.single().quantity)
    }
}
