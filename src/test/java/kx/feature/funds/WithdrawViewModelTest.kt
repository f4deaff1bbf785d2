/*
 * Drives WithdrawViewModel with hand-made repositories and records what it sends and reports. Each
 * test builds a view model whose top-bank-card lookup returns a chosen Result, sets an amount and
 * calls submit. The withdraw fake appends to withdrawn and the message fake appends to errors.
 * JUnit makes a new test instance for each test method, so both lists start empty in every test.
 */
package kx.feature.funds

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kx.common.Amount
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.bank.BankCardRepository
import kx.data.funds.FundsRepository
import kx.feature.funds.withdraw.WithdrawFragmentArgs
import kx.feature.funds.withdraw.WithdrawViewModel
import kx.model.BankCard
import kx.model.BankCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A withdrawal goes to the user's first bank card; without a card nothing is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawViewModelTest {

    /**
     * Returns a proxy for interface T whose every method throws UnsupportedOperationException with
     * the method's name. Used as a delegate, it makes any repository call the test did not
     * override fail loudly.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val card = BankCard(1, BankCardType.DEBIT_CARD, "ICBC", "工商银行", "南京东路支行", "6222000011112222", "李四", null)
    private val withdrawn = mutableListOf<Pair<BankCard, Amount>>()
    private val errors = mutableListOf<String>()

    private val funds = object : FundsRepository by unused<FundsRepository>() {
        override suspend fun withdraw(bankCard: BankCard, amount: Amount): Result<Unit> {
            withdrawn += bankCard to amount
            return Result.success(Unit)
        }
    }
    /**
     * Both error and message land in errors, so the test sees any text the view model shows,
     * whatever its kind.
     */
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) { errors += message.toString() }
        override fun message(message: TextContent) { errors += message.toString() }
    }

    private fun viewModel(topCard: Result<BankCard>) = WithdrawViewModel(
        funds,
        object : BankCardRepository by unused<BankCardRepository>() {
            override suspend fun topBankCard() = topCard
        },
        messages,
        WithdrawFragmentArgs(Amount(500)).toSavedStateHandle(),
    )

    @Test
    fun theAmountGoesToTheTopCard() = runBlocking {
        val vm = viewModel(Result.success(card))
        vm.setAmount(Amount(120))
        assertTrue(vm.submit())
        assertEquals(listOf(card to Amount(120)), withdrawn)
    }

    @Test
    fun withoutACardNothingIsWithdrawn() = runBlocking {
        // The card lookup fails, so submit must return false, leave withdrawn empty and report the
        // failure's message text.
        val vm = viewModel(Result.failure(Exception("无银行卡")))
        vm.setAmount(Amount(120))
        assertFalse(vm.submit())
        assertTrue(withdrawn.isEmpty())
        assertEquals(listOf("无银行卡"), errors)
    }
}
