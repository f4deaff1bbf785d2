package kx.feature.order

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.order.EvaluationPayload
import kx.data.order.OrderRepository
import kx.feature.order.evaluate.Evaluation
import kx.feature.order.evaluate.EvaluateFragmentArgs
import kx.feature.order.evaluate.EvaluateViewModel
import kx.location.KXLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An evaluation is sent with the rating's score, for the order's product, from the side that writes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvaluateViewModelTest {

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
        override suspend fun lastLocation() = null
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) = Unit
        override fun message(message: TextContent) = Unit
    }

    @Test
    fun theRatingIsSentAsItsScore() = runBlocking {
        val order = order(orderBasic()).copy(isBuyer = true)
        val vm = EvaluateViewModel(orders, messages, location, EvaluateFragmentArgs(order).toSavedStateHandle())
        vm.submit()
        vm.setEvaluation(Evaluation.Poor)
        vm.setAnonymous(true)
        vm.setDescription("包装破损")
        vm.submit()

        assertEquals(listOf(5, 2), sent.map { it.score })
        val poor = sent[1]
        assertEquals(listOf("O1", "B1", "包装破损"), listOf(poor.orderNo, poor.productBarcode, poor.description))
        assertEquals(listOf(true, true), listOf(poor.anonymous, poor.isBuyer))
    }
}
