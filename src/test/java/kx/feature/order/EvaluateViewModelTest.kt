/*
 * Tests two evaluation view models. `EvaluateViewModel` sends an EvaluationPayload through a fake
 * OrderRepository that records each payload in `sent`. The first test submits twice: once
 * untouched, then after setting the rating, anonymity and text, so the two payloads can be
 * compared. `EvaluateResultViewModel` is built from fakes that answer only the calls it makes, and
 * its `items` must emit within a timeout. Any repository call that is not overridden throws
 * through `unused`.
 */
package kx.feature.order

import androidx.paging.PagingData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kx.app.device
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.evaluate.EvaluateRepository
import kx.data.merchant.MerchantRepository
import kx.data.order.EvaluationPayload
import kx.data.order.OrderRepository
import kx.data.product.ProductRepository
import kx.feature.order.evaluate.Evaluation
import kx.feature.order.evaluate.EvaluateFragmentArgs
import kx.feature.order.evaluate.EvaluateResultFragmentArgs
import kx.feature.order.evaluate.EvaluateResultViewModel
import kx.feature.order.evaluate.EvaluateViewModel
import kx.location.KXLocation
import kx.model.MerchantSimple
import kx.model.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An evaluation is sent with the rating's score, for the order's product, from the side that writes it; the result
 * screen then lists the buyer's other orders to evaluate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvaluateViewModelTest {

    /**
     * Builds a proxy for interface T whose every method throws UnsupportedOperationException with
     * the method's name. Fakes delegate to it and override only what the test expects to be
     * called.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val sent = mutableListOf<EvaluationPayload>()

    private val orders = object : OrderRepository by unused<OrderRepository>() {
        override suspend fun evaluation(payload: EvaluationPayload): Result<Unit> {
            sent += payload
            return Result.success(Unit)
        }
    }
    private val location = object : KXLocation by unused<KXLocation>() {
        // Reports no known location, so the view model must submit without one.
        override suspend fun lastLocation() = null
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) = Unit
        override fun message(message: TextContent) = Unit
    }

    @Test
    fun theRatingIsSentAsItsScore() = runBlocking {
        // Marks the viewer as buyer, so the payload's isBuyer can be checked as true.
        val order = order(orderBasic()).copy(isBuyer = true)
        val vm = EvaluateViewModel(orders, messages, location, EvaluateFragmentArgs(order).toSavedStateHandle())
        // The first submit happens before any setter, so it sends the default rating; the
        // assertion below shows its score is 5.
        vm.submit()
        vm.setEvaluation(Evaluation.Poor)
        vm.setAnonymous(true)
        vm.setDescription("包装破损")
        vm.submit()

        // Scores in submit order: 5 from the untouched form, then 2 after choosing
        // Evaluation.Poor.
        assertEquals(listOf(5, 2), sent.map { it.score })
        val poor = sent[1]
        // "O1" and "B1" come from the orderBasic fixture's order number and item barcode.
        assertEquals(listOf("O1", "B1", "包装破损"), listOf(poor.orderNo, poor.productBarcode, poor.description))
        assertEquals(listOf(true, true), listOf(poor.anonymous, poor.isBuyer))
    }

    @Test
    fun theResultListShowsWhenTheOrdersToEvaluateArriveFirst() {
        val counts = object : EvaluateRepository by unused<EvaluateRepository>() {
            // Reports zero evaluations written by the buyer.
            override suspend fun buyerEvaluateCount() = 0
        }
        val toEvaluate = object : OrderRepository by unused<OrderRepository>() {
            // Returns the single fixture order whatever count and states are asked for.
            override suspend fun buyerOrders(count: Int, state: IntArray) = listOf(order(orderBasic()))
        }
        val products = object : ProductRepository by unused<ProductRepository>() {
            // An empty page of similar products, so the similar-products page adds no rows.
            override fun similarPager(barcode: String, name: String?, pageSize: Int) = flowOf(PagingData.empty<Pair<Product, MerchantSimple>>())
        }
        // Built on the main thread, as the screen builds it: the orders are fetched before the list is collected.
        val vm = EvaluateResultViewModel(
            counts, toEvaluate, unused<MerchantRepository>(), products, EvaluateResultFragmentArgs(true, "O1", "B1").toSavedStateHandle(),
        )
        // withTimeoutOrNull yields null if `items` has not emitted within 2000 ms. This makes
        // assertNotNull fail rather than letting the test hang.
        assertNotNull(device { withTimeoutOrNull(2_000) { vm.items.first() } })
    }
}
