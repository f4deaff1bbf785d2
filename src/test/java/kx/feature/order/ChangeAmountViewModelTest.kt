/*
 * Tests ChangeAmountViewModel in two ways. Editing the unit price or the product total recomputes
 * the other through the order quantity, and submit refuses a security-deposit order whose return
 * days are not positive. The repository is a proxy that records every method name before throwing,
 * so calls shows whether any request was started even if the view model catches the exception.
 */
package kx.feature.order

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kx.common.Amount
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.order.OrderRepository
import kx.feature.order.changeamount.ChangeAmountFragmentArgs
import kx.feature.order.changeamount.ChangeAmountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seller's amount change: unit price and total stay linked, and return days must be positive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeAmountViewModelTest {

    private val calls = mutableListOf<String>()
    private val errors = mutableListOf<TextContent>()

    private val repository = Proxy.newProxyInstance(
        OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)
    ) { _, method, _ -> calls += method.name; throw UnsupportedOperationException(method.name) } as OrderRepository

    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) { errors += message }
        override fun message(message: TextContent) { errors += message }
    }

    private fun viewModel(basic: kx.model.OrderBasic) =
        ChangeAmountViewModel(repository, messages, ChangeAmountFragmentArgs(basic).toSavedStateHandle())

    @Test
    fun unitPriceAndTotalFollowEachOtherThroughTheQuantity() {
        val vm = viewModel(orderBasic(quantity = 3, unitPrice = 5))

        // Quantity 3: a unit price of 7 gives a total of 7 × 3 = 21.
        vm.changeUnitAmount(Amount(7))
        assertEquals(Amount(21), vm.uiStateStream.value.productAmount)

        // A total of 10 over 3 items gives 3.333…, expected as 3.33 in the unit price, while the
        // total stays at the 10 entered.
        vm.changeProductAmount(Amount(10))
        assertEquals(Amount(10), vm.uiStateStream.value.productAmount)
        assertEquals(Amount(3.33f), vm.uiStateStream.value.productUnitPrice)
    }

    @Test
    fun returnDaysOfASecurityDepositOrderMustBePositive() = runBlocking {
        val vm = viewModel(orderBasic(securityDeposit = 50, returnDays = 30))
        // Zero days must fail before any request. The failure's message and the reported error are
        // the same text, and the repository is never called.
        vm.changeSecurityDepositAmountReturnDays(0)

        val result = vm.submit()

        assertTrue(result.isFailure)
        assertEquals("保证金金额返还天数必须大于0", result.exceptionOrNull()!!.message)
        assertEquals(listOf("保证金金额返还天数必须大于0"), errors.map { it.toString() })
        assertTrue("nothing is sent", calls.isEmpty())
    }
}
