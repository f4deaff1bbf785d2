/*
 * Drives whole trades through AppGraph's real network stack against the stub server in Main. Main
 * hands out SMS codes and can mark an order paid. The acting party changes only by signing in
 * again, so each buyer or seller call must follow the matching signIn(). Steps run in the order
 * the trade needs: order, pay, ship, receive, then refund or deduction. The token store lives
 * across tests in the process, so start() clears it first.
 */
package kx.data.order

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kx.app.AppGraph
import kx.common.Amount
import kx.data.auth.remote.AuthApi
import kx.data.auth.remote.req.PhoneSignInReq
import kx.data.funds.interal.DefaultFundsRepository
import kx.data.funds.remote.FundsApi
import kx.data.order.di.OrderModule
import kx.data.order.interal.DefaultReverseRepository
import kx.data.order.interal.DefaultSecurityDepositRepository
import kx.data.user.remote.UserAddressApi
import kx.data.user.remote.req.UserAddressContentReq
import kx.model.Area
import kx.model.BankCard
import kx.model.BankCardType
import kx.model.DeliveryType
import kx.model.FileResource
import kx.model.MerchantSimple
import kx.model.OrderDeliveryMethod
import kx.model.OrderReturnMethod
import kx.model.OrderState
import kx.model.PayType
import kx.model.Product
import kx.model.RefundReason
import kx.model.ReverseOrder
import kx.model.ReverseOrderState
import kx.model.Shipment
import kx.model.UserAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.Main

/**
 * The order, after-sale, security-deposit and funds repositories against the server stand-in: a buyer signs in by SMS
 * code, orders the seeded seller's product and the seller answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TradeRepositoriesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own graph, which
     * stop() closes.
     */
    private val app = AppGraph(RuntimeEnvironment.getApplication())
    private val api = app.apiCreator
    private val tokens = app.tokens
    private val orders = app.orders
    /**
     * These repositories are built from OrderModule factories over the graph's ApiCreator, file
     * API and user data store. orders is the graph's own.
     */
    private val reverses = DefaultReverseRepository(OrderModule.orderApi(api), OrderModule.reverseOrderApi(api), app.fileApi, app.userDataStore)
    private val deposits = DefaultSecurityDepositRepository(OrderModule.orderApi(api), OrderModule.securityDepositApi(api), app.fileApi, app.userDataStore)

    @Before
    fun start() {
        // The token store outlives a test in this process: start signed out (AppGraph.close ends so).
        runBlocking { tokens.clear() }
    }

    @After
    fun stop() = app.close()

    /**
     * Requests a code, signs in with the code the stub issued for that phone, and stores both
     * tokens. Each getOrThrow turns a failed step into a failed test.
     */
    private suspend fun signIn(phone: String) {
        val auth = api.create(AuthApi::class)
        auth.sendSignInVerifyCode(phone).getOrThrow()
        val status = auth.signInWithPhone(PhoneSignInReq(phone, Main.smsCode(phone))).getOrThrow().data!!
        tokens.saveToken(status.accessToken, status.imToken, null)
    }

    /** The buyer orders two of the seller's KX00000001 (168.00 each) to a new address; a deposit returns after 7 days. */
    private suspend fun placeOrder(securityDeposit: Amount? = null): String {
        signIn(BUYER)
        // The address is created on the server first, so the order uses an id the server knows.
        val addressId = api.create(UserAddressApi::class)
            .create(UserAddressContentReq(null, "南京东路2号", "310101", "上海市黄浦区", "李四", BUYER, true))
            .getOrThrow().data!!
        val area = Area(310101, "黄浦区", 310100, 3, "huangpu")
        val product = Product(
            "KX00000001", null, "黄油曲奇 500g", emptyList(), Amount(168), 200, "500g*12/盒", emptyList(), false, null,
            false, null, securityDeposit != null, securityDeposit, false, false, null, null, 10001, DeliveryType.ToShore, 2, null, 12, null, null,
            null, true, null, MerchantSimple(10001, "鲜品批发行", emptyArray(), "", ""), null,
        )
        val address = UserAddress(addressId, "南京东路2号", area, true, "李四", BUYER)
        val payload = CreateOrderPayload(product, address, 2, OrderDeliveryMethod.BuyersCallCar, "", 7, PayType.BankCardPay)
        return orders.createOrder(payload).getOrThrow()
    }

    @Test
    fun ordersAreListedUnderTheirStateAndMoveWhenPaid() = runBlocking {
        val orderNo = placeOrder()
        // single() fails unless exactly one order is in this state.
        val waitPay = orders.buyerOrders(10, intArrayOf(OrderState.WAIT_PAY)).single()
        assertEquals(orderNo, waitPay.orderNo)
        assertTrue(waitPay.isBuyer)
        assertEquals("李四", waitPay.address?.name)
        assertEquals(10001, waitPay.merchant.userId)
        // Two items at 168 each give 336.
        assertEquals(Amount(336), waitPay.basic.productAmount)
        assertTrue(orders.buyerOrders(10, intArrayOf(OrderState.WAIT_SHIP)).isEmpty())

        // Marking the order paid stands in for payment and is asserted to succeed. The order then
        // moves from WAIT_PAY to WAIT_SHIP.
        assertTrue(Main.markPaid(orderNo))
        assertTrue(orders.buyerOrders(10, intArrayOf(OrderState.WAIT_PAY)).isEmpty())
        assertEquals(orderNo, orders.buyerOrders(10, intArrayOf(OrderState.WAIT_SHIP)).single().orderNo)

        signIn(SELLER)
        // The same order, seen by SELLER, is listed with isBuyer false.
        val sold = orders.sellerOrders(10, intArrayOf(OrderState.WAIT_SHIP)).single()
        assertEquals(orderNo, sold.orderNo)
        assertFalse(sold.isBuyer)
    }

    @Test
    fun aRefundTheSellerRefusesShowsTheApplicationAndTheRefusal() = runBlocking {
        val orderNo = placeOrder()
        Main.markPaid(orderNo)
        val refund = ApplyRefundPayload(
            orderNo, null, null, false, OrderReturnMethod.OnlyAmount, 2, Amount(336), RefundReason.StockOut, "缺货", emptyList(),
        )
        orders.applyRefund(refund).getOrThrow()
        // The repository looks up the after-sale id for the order and whether the signed-in user
        // is its buyer.
        val (id, isBuyer) = orders.reverseOrderOwn(orderNo).getOrThrow()
        assertTrue(isBuyer)

        signIn(SELLER)
        reverses.reject(id, "已备货", emptyList(), "请联系客服").getOrThrow()

        signIn(BUYER)
        val reverse = reverses.detail(id, true).getOrThrow()
        assertEquals(ReverseOrderState.REFUSE, reverse.state)
        assertEquals(2, reverse.quantity)
        // Destructuring takes only the first two events, which must be the buyer's application and
        // then the seller's refusal, in that order.
        val (apply, reject) = reverse.events
        assertEquals(RefundReason.StockOut, (apply as ReverseOrder.Event.Buyer.Apply).reason)
        assertEquals(Amount(336), apply.productAmount)
        assertEquals("已备货", (reject as ReverseOrder.Event.Seller.Reject).reason)
        assertEquals(ReverseOrderState.REFUSE, reject.state)
    }

    @Test
    fun aReverseOrderTheServerDoesNotKnowLoadsAsAFailure() = runBlocking {
        signIn(BUYER)
        // For an unknown id, the stream's first emission is a failure result. The timeout keeps a
        // stream that never emits from hanging the test.
        val state = withTimeout(5_000) { reverses.detailStreamWithState(ReverseOrder.Id("NO_SUCH", "NO_SUCH"), true).first() }
        assertTrue(state.isFailure)
    }

    @Test
    fun aWithdrawalTheServerRefusesFailsWithItsMessage() = runBlocking {
        signIn(SELLER)
        val funds = DefaultFundsRepository(api.create(FundsApi::class), app.authState)
        val card = BankCard(1, BankCardType.DEBIT_CARD, "ICBC", "中国工商银行", "南京东路支行", "6222000000000001", "王经理", null)
        // The failure's message is the server's refusal text.
        assertEquals("可提现余额不足", funds.withdraw(card, Amount(100)).exceptionOrNull()?.message)
    }

    private fun freight(orderNo: String) = Shipment.Freight(
        orderNo, null, "13700000003", "沪A12345", FileResource("http://127.0.0.1/driver.png"),
        FileResource("http://127.0.0.1/car.png"), listOf(FileResource("http://127.0.0.1/transfer.png")),
    )

    @Test
    fun aFreightShipmentReadsBackWithBothLicences() = runBlocking {
        val orderNo = placeOrder()
        Main.markPaid(orderNo)
        signIn(SELLER)
        orders.shipment(freight(orderNo)).getOrThrow()
        assertEquals(freight(orderNo), orders.shipment(orderNo).getOrThrow())
        // After shipping, the order is listed under WAIT_RECEIPT for the seller.
        assertEquals(orderNo, orders.sellerOrders(10, intArrayOf(OrderState.WAIT_RECEIPT)).single().orderNo)
    }

    @Test
    fun aDeductionTheBuyerRefusesShowsTheApplicationAndTheRefusalOnly() = runBlocking {
        // The order carries a deposit of 50. After receipt, the seller applies to deduct 20 of it.
        val orderNo = placeOrder(securityDeposit = Amount(50))
        Main.markPaid(orderNo)
        signIn(SELLER)
        orders.shipment(freight(orderNo)).getOrThrow()
        signIn(BUYER)
        orders.confirmReceipt(orderNo).getOrThrow()
        signIn(SELLER)
        deposits.apply(DeductSecurityDepositPayload(orderNo, Amount(20), "包装破损", "两箱破损", emptyList())).getOrThrow()
        signIn(BUYER)
        deposits.rejectApply(orderNo, "运输途中破损", emptyList(), "非我方责任").getOrThrow()

        val deduction = deposits.deductionDetail(orderNo, true).getOrThrow()
        assertEquals(Amount(20), deduction.apply.amount)
        assertEquals("两箱破损", deduction.apply.remark)
        assertEquals("运输途中破损", deduction.reject?.reason)
        // Only the application and the refusal exist, so the platform, acceptance and result
        // stages are all null.
        assertNull(deduction.applyPlatform)
        assertNull(deduction.accept)
        assertNull(deduction.result)
    }

    private companion object {
        /**
         * SELLER sees this buyer's orders in sellerOrders, so it is the account behind the
         * product's merchant 10001.
         */
        const val BUYER = "13900000002"
        const val SELLER = "13800000001"
    }
}
