/*
 * Tests ApplyRefundViewModel against three fakes: an order repository that records each refund
 * application and succeeds, a reverse repository that fails on any call, and a message service
 * that collects every text. The view model is built from navigation arguments holding an order
 * summary. Tests set fields in the order a buyer would, then either read uiStateStream or call
 * submit and check what was recorded.
 */
package kx.feature.order

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kx.common.Amount
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.order.ApplyRefundPayload
import kx.data.order.OrderRepository
import kx.data.order.ReverseRepository
import kx.feature.order.apply.refund.ApplyRefundFragmentArgs
import kx.feature.order.apply.refund.ApplyRefundViewModel
import kx.model.OrderBasic
import kx.model.RefundReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buyer's refund application: amounts follow the quantity, reasons follow receipt, and only a complete form is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplyRefundViewModelTest {

    /**
     * Proxy whose every method throws with the method's name. ReverseRepository is given this
     * proxy whole, so these tests fail if the view model touches that repository at all.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val sent = mutableListOf<ApplyRefundPayload>()
    private val errors = mutableListOf<String>()

    private val orders = object : OrderRepository by unused<OrderRepository>() {
        override suspend fun applyRefund(payload: ApplyRefundPayload): Result<Unit> {
            sent += payload
            return Result.success(Unit)
        }
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) { errors += message.toString() }
        override fun message(message: TextContent) { errors += message.toString() }
    }

    private fun viewModel(basic: OrderBasic) = ApplyRefundViewModel(
        orders, unused<ReverseRepository>(), messages, ApplyRefundFragmentArgs(basic).toSavedStateHandle()
    )

    @Test
    fun quantityResetsTheRefundAmountAndDepositsAddToTheTotal() {
        // Quantity 4 at unit price 5, with deposit 20 and security deposit 30.
        val vm = viewModel(orderBasic(quantity = 4, unitPrice = 5, deposit = 20, securityDeposit = 30))
        vm.setActualRefundAmount(Amount(3))
        // Choosing a return quantity replaces the amount typed earlier: 2 items at 5 give 10, not
        // the 3 typed before. The total is then 10 plus the security deposit 30, which is 40.
        vm.setReturnQuantity(2)
        assertEquals(Amount(10), vm.uiStateStream.value.actualRefundAmount)
        // the security deposit is included by default, the deposit only when ticked
        assertEquals(Amount(40), vm.uiStateStream.value.totalAmount)
        // Ticking the deposit adds its 20: 10 + 30 + 20 = 60.
        vm.setContainsDeposit()
        assertEquals(Amount(60), vm.uiStateStream.value.totalAmount)
    }

    @Test
    fun changingWhetherGoodsArrivedDropsAReasonThatNoLongerFits() {
        // With received set, a return method and a damage reason are chosen. Turning received off
        // must then drop the reason and reset the return method to 0.
        val vm = viewModel(orderBasic().copy(orderStatus = 5))
        vm.setIsReceived(true)
        vm.setReturnMethod(1)
        vm.setReason(RefundReason.GoodsDamaged)
        vm.setIsReceived(false)
        assertNull(vm.uiStateStream.value.reason)
        assertEquals(0, vm.uiStateStream.value.returnMethod)
    }

    @Test
    fun onlyACompleteApplicationIsSent() = runBlocking {
        val vm = viewModel(orderBasic(quantity = 3).copy(orderStatus = 5))
        // Receipt is never answered, so submit fails with the parameter error message and sends
        // nothing.
        vm.setReason(RefundReason.DonTWant)
        assertTrue(vm.submit().isFailure)
        assertEquals(listOf("参数错误"), errors)
        assertTrue(sent.isEmpty())

        // The reason is chosen again after the receipt answer, since the previous test shows that
        // a receipt change can clear it.
        vm.setIsReceived(false)
        vm.setReason(RefundReason.DonTWant)
        assertTrue(vm.submit().isSuccess)
        assertEquals(1, sent.size)
        // nothing goes back, so no return quantity is sent
        assertEquals(0, sent[0].returnQuantity)
        assertEquals(RefundReason.DonTWant, sent[0].reason)
    }
}
